package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * A sequence whose values a suspending block yields (a sequence { } builder), walked anew on each
 * iteration. The mode is the caller's case number and changes nothing here.
 */
public final class SequenceMapper implements Sequence {
    private final Function2 block;

    public SequenceMapper(Function2 block, int mode) {
        this.block = block;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.sequence(block).iterator();
    }
}
