package unnamed;

import java.util.Iterator;

/**
 * Walks a chain of SafeIterableMapNode objects from current to last inclusive by following each
 * node's c field. current and last are the only state, and b moves them when it is given a node
 * that matches either bound.
 */
final class LinkedNodeIterator extends SupportRemove implements Iterator {
    SafeIterableMapNode current;
    SafeIterableMapNode last;

    @Override
    public final void b(final SafeIterableMapNode linkedNode) {
        // If the node is both bounds, clearing both ends the walk, whereas skipping this step
        // would move last to node.d and let computeNext step past the node via c.
        if (this.last == linkedNode && linkedNode == this.current) {
            this.last = (this.current = null);
        }
        // last is updated before current because computeNext compares current against the new
        // last.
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
        final SafeIterableMapNode current = this.current;
        this.current = this.computeNext();
        return current;
    }

    public LinkedNodeIterator(final SafeIterableMapNode current, final SafeIterableMapNode last) {
        this.last = last;
        this.current = current;
    }

    private final SafeIterableMapNode computeNext() {
        // For A→B→C with last set to C, next yields A, B and C, and then hasNext is false.
        if (this.current != this.last && this.last != null) {
            return this.current.c;
        }
        return null;
    }
}
