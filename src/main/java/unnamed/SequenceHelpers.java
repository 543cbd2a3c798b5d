package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Making and reading the sequences of {@link ValueSequence} and its kin. */
public final class SequenceHelpers {
    private SequenceHelpers() {
    }

    /** seed, then next(seed), and so on while the values are not null. */
    public static ValueSequence generate(Object seed, Function1 next) {
        return new ValueSequence(seed, next);
    }

    public static List toList(Sequence sequence) {
        List list = new ArrayList();
        for (Iterator iterator = sequence.iterator(); iterator.hasNext(); ) {
            list.add(iterator.next());
        }
        return list;
    }
}
