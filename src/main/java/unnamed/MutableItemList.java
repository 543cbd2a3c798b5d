package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.RandomAccess;

/** A growable list with a starting capacity; {@code c} is its size, read by callers directly. */
public final class MutableItemList<E> extends AbstractList<E> implements RandomAccess {
    private Object[] items;
    public int c;

    public MutableItemList(int capacity) {
        items = new Object[Math.max(capacity, 1)];
    }

    @Override
    public final int size() {
        return c;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final E get(int index) {
        checkIndex(index, c);
        return (E) items[index];
    }

    @Override
    @SuppressWarnings("unchecked")
    public final E set(int index, E element) {
        checkIndex(index, c);
        E old = (E) items[index];
        items[index] = element;
        return old;
    }

    @Override
    public final void add(int index, E element) {
        checkIndex(index, c + 1);
        if (c == items.length) {
            items = Arrays.copyOf(items, items.length * 2);
        }
        System.arraycopy(items, index, items, index + 1, c - index);
        items[index] = element;
        c++;
        modCount++;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final E remove(int index) {
        checkIndex(index, c);
        E old = (E) items[index];
        System.arraycopy(items, index + 1, items, index, c - index - 1);
        items[--c] = null;
        modCount++;
        return old;
    }

    private static void checkIndex(int index, int bound) {
        if (index < 0 || index >= bound) {
            throw new IndexOutOfBoundsException("Index: " + index + ", size: " + bound);
        }
    }
}
