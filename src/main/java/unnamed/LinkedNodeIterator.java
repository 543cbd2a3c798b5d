package unnamed;

import java.util.Iterator;

final class LinkedNodeIterator extends qm implements Iterator {
    qj current;
    qj last;

    @Override
    public final void b(final qj linkedNode) {
        if (this.last == linkedNode && linkedNode == this.current) {
            this.last = (this.current = null);
        }
        if (this.last == linkedNode) {
            this.last = this.last.d;
        }
        if (this.current == linkedNode) {
            this.current = this.computeNext();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.current != null;
    }

    @Override
    public final Object next() {
        final qj current = this.current;
        this.current = this.computeNext();
        return current;
    }

    public LinkedNodeIterator(final qj current, final qj last) {
        this.last = last;
        this.current = current;
    }

    private final qj computeNext() {
        if (this.current != this.last && this.last != null) {
            return this.current.c;
        }
        return null;
    }
}
