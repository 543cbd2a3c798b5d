package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.sequences.Sequence;

/** A sequence that may be walked once only; a second walk throws IllegalStateException. */
public final class WrappedSequence implements Sequence {
    private final Sequence source;
    private final AtomicBoolean used = new AtomicBoolean();

    public WrappedSequence(Sequence source, int mode) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        if (used.getAndSet(true)) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return source.iterator();
    }
}
