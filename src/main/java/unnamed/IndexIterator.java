package unnamed;

import java.util.NoSuchElementException;

/**
 * Walks an IndexRange in order, as Kotlin's long progression iterator does: hasNext is a field that
 * holds until the last index has been handed out.
 */
public final class IndexIterator {
    private final long last;
    private long next;
    public boolean hasNext;

    public IndexIterator(long first, long last) {
        this.next = first;
        this.last = last;
        this.hasNext = first <= last;
    }

    public Object next() {
        if (!this.hasNext) {
            throw new NoSuchElementException();
        }
        long value = this.next;
        if (value == this.last) {
            this.hasNext = false;
        } else {
            this.next = value + 1;
        }
        return Long.valueOf(value);
    }
}
