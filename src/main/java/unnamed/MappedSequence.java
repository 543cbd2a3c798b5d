package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * A sequence over another one through a function: mode 1 keeps the values for which the function
 * gives true (a file walk kept to regular files), any other mode gives the function's result for
 * each value.
 */
public final class MappedSequence implements Sequence {
    private final Sequence source;
    private final Function1 function;
    private final int mode;

    public MappedSequence(Sequence source, Function1 function) {
        this(source, function, 0);
    }

    public MappedSequence(Sequence source, Function1 function, int mode) {
        this.source = source;
        this.function = function;
        this.mode = mode;
    }

    /** A two-argument function is given each value's index and the value (mapIndexed). */
    public MappedSequence(Sequence source, Function2 indexedFunction, int mode) {
        this(SequencesKt.mapIndexed(source, indexedFunction), (Function1) value -> value, mode);
    }

    @Override
    public Iterator iterator() {
        if (mode == 1) {
            return SequencesKt.filter(source, function).iterator();
        }
        return SequencesKt.map(source, function).iterator();
    }
}
