package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * The values of a sequence up to the first one that the predicate rejects (which ends it), so a
 * chain that comes back to a value it has passed stops there.
 */
public final class FilteringSequence implements Sequence {
    private final Sequence source;
    private final Function1 predicate;

    public FilteringSequence(Sequence source, Function1 predicate, int mode) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        Iterator values = source.iterator();
        return new Iterator() {
            private Object pending;
            private boolean ready;
            private boolean done;

            @Override
            public boolean hasNext() {
                if (!ready && !done) {
                    if (values.hasNext()) {
                        Object value = values.next();
                        if (Boolean.TRUE.equals(predicate.invoke(value))) {
                            pending = value;
                            ready = true;
                        } else {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                }
                return ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                ready = false;
                return pending;
            }
        };
    }
}
