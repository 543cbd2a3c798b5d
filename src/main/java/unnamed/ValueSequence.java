package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** A seed and the values that next gives from it, one after another, up to the first null. */
public final class ValueSequence implements Sequence {
    private final Object seed;
    private final Function1 next;

    public ValueSequence(Object seed, Function1 next) {
        this.seed = seed;
        this.next = next;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private Object value = seed;

            @Override
            public boolean hasNext() {
                return value != null;
            }

            @Override
            public Object next() {
                if (value == null) {
                    throw new NoSuchElementException();
                }
                Object current = value;
                value = ValueSequence.this.next.invoke(current);
                return current;
            }
        };
    }
}
