/*
 * Keeps key-value pairs in insertion order as a doubly linked chain of SafeIterableMapNode objects
 * from head to tail, found by a linear equals scan. put appends only unseen keys; equals, hashCode
 * and toString walk the chain through iterator(), which records each iterator as a WeakHashMap
 * key, so the record does not keep an iterator alive once callers drop it.
 */
package unnamed;

import java.util.Iterator;
import java.util.WeakHashMap;

public final class LinkedWeakMap implements Iterable {
    /**
     * Every value stored here is Boolean.FALSE; only the keys matter.
     */
    public final WeakHashMap iterators;
    public SafeIterableMapNode head, tail;
    /**
     * Grows by one for each new key added by put; equals compares it first, skipping the walk when
     * sizes differ.
     */
    public int size;

    /**
     * Returns the first node from head whose key equals the argument, or null when the scan runs
     * past the tail; cost grows linearly with size.
     */
    public final SafeIterableMapNode findEntry(Object key) {
        SafeIterableMapNode currentNode = head;
        while ((currentNode != null) && (!currentNode.a.equals(key))) {
            currentNode = currentNode.c;
        }
        return currentNode;
    }

    // Appends a new entry only when the key is absent; otherwise returns the existing value.
    public final Object put(Object key, Object value) {
        SafeIterableMapNode node = findEntry(key);
        if (node == null) {
            node = new SafeIterableMapNode(key, value);
            size += 1;

            SafeIterableMapNode tailNode = tail;
            // An empty chain has a null tail, so the new node becomes head as well as tail.
            if (tailNode == null) {
                head = node;
            } else {
                tailNode.c = node;
                node.d = tailNode;
            }
            tail = node;
            return null;
        }
        // An existing key keeps its old value: put("k", 2) after put("k", 1) returns 1 and the
        // chain still holds 1.
        return node.b;
    }

    @Override
    public final boolean equals(Object other) {
        boolean returnValue = true;
        if (other == this) {
            return returnValue;
        } else if (!(other instanceof LinkedWeakMap)) {
            return false;
        } else {
            LinkedWeakMap lwm = (LinkedWeakMap) other;
            if (size != lwm.size) {
                return false;
            }

            Iterator iterator = iterator();
            Iterator otherIterator = lwm.iterator();
            while (iterator.hasNext() && otherIterator.hasNext()) {
                Object entry = iterator.next();
                Object otherEntry = otherIterator.next();
                // Two null items count as equal; a null paired with a non-null item makes the maps
                // unequal.
                if (entry == null) {
                    if (otherEntry == null) {
                        otherEntry = null;
                    } else {
                        return false;
                    }
                }
                if (!(entry == null)) {
                    if (!entry.equals(otherEntry)) {
                        return false;
                    }
                }
            }
            boolean iteratorHasNext = iterator.hasNext();
            boolean otherIteratorHasNext = otherIterator.hasNext();
            // Leftover items on either side make the maps unequal even when every paired item
            // matched.
            if (iteratorHasNext || otherIteratorHasNext) {
                return false;
            }
            return returnValue;
        }
    }

    @Override
    public final int hashCode() {
        Iterator iterator = iterator();
        int sum = 0;
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            // The sum ignores order and wraps on int overflow, and maps that are equal here yield
            // the same items and so the same sum.
            sum += entry.hashCode();
        }
        return sum;
    }

    @Override
    public final Iterator iterator() {
        LinkedNodeIterator lni = new LinkedNodeIterator(head, tail);
        iterators.put(lni, Boolean.FALSE);
        return lni;
    }

    @Override
    public final String toString() {
        // Two items give "[a, b]"; an empty map gives "[]".
        StringBuilder sb = new StringBuilder("[");
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            sb.append(entry.toString());
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    public LinkedWeakMap() {
        this.iterators = new WeakHashMap();
        this.size = 0;
    }

}
