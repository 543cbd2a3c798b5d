/*
 * Maps int keys to objects with two parallel arrays kept sorted by key, so lookups and inserts
 * binary-search the first size slots. While garbage is set, slots whose value is
 * SparseArrayHelper.DELETED count as removed. keyAt, valueAt and size compact through
 * SparseArrayHelper.gc before using indices, while put reuses a removed slot in place and compacts
 * only when the arrays are full. Capacity grows through ArrayUtils.nextBufferSize, and clone
 * copies both arrays.
 */
package unnamed;

import java.util.Arrays;

public final class SparseArrayMap implements Cloneable {
    /**
     * True while removed markers may sit among the first size slots; readers compact before
     * trusting size or an index.
     */
    public boolean garbage = false;
    public int[] keys;
    public int size = 0;
    public Object[] values;

    // The unused parameter only tells this constructor apart from the no-argument one.
    public SparseArrayMap(byte[] unused) {
        // The slot count is the buffer size ArrayUtils gives for a 40-byte request, divided by
        // four bytes per int; both arrays share it, so keys[i] pairs with values[i].
        int capacity = ArrayUtils.nextBufferSize(40) / 4;
        this.keys = new int[capacity];
        this.values = new Object[capacity];
    }

    public final int keyAt(int index) {
        // Compacting first makes the index count live entries only; otherwise it could land on a
        // removed slot.
        if (this.garbage) {
            SparseArrayHelper.gc(this);
        }
        if (index >= this.size || index < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return this.keys[index];
    }

    public final int size() {
        if (this.garbage) {
            SparseArrayHelper.gc(this);
        }
        return this.size;
    }

    public final Object valueAt(int index) {
        if (this.garbage) {
            SparseArrayHelper.gc(this);
        }
        if (index >= this.size || index < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return this.values[index];
    }

    @Override // java.lang.Object
    public final Object clone() throws CloneNotSupportedException {
        SparseArrayMap clone = (SparseArrayMap) super.clone();
        // super.clone copies fields only, so both arrays are cloned, and a put on the copy cannot
        // reorder the original; the stored values themselves stay shared.
        clone.keys = this.keys.clone();
        clone.values = this.values.clone();
        return clone;
    }

    public final void put(int key, Object value) {
        int[] keyArray;
        Object[] valueArray;
        // The search covers only the first size keys; a non-negative result is an existing key,
        // and its value is replaced without changing the order.
        int found = ArrayUtils.binarySearchInt(this.keys, this.size, key);
        if (found >= 0) {
            this.values[found] = value;
        } else {
            // found ^ -1 equals ~found, the insertion point. For keys {2, 5, 9}, size 3 and
            // put(7), the search gives -3, and -3 ^ -1 is 2, so 7 goes between 5 and 9.
            int insertAt = found ^ (-1);
            int currentSize = this.size;
            if (insertAt < currentSize) {
                Object[] currentValues = this.values;
                // A removed slot at the insertion point lies between the right neighbours, so
                // writing the key there keeps the keys sorted and needs no shift.
                if (currentValues[insertAt] == SparseArrayHelper.DELETED) {
                    this.keys[insertAt] = key;
                    currentValues[insertAt] = value;
                    return;
                }
            }
            if (this.garbage) {
                // Compaction moves entries, so the insertion point is searched again on the
                // compacted keys.
                if (currentSize >= this.keys.length) {
                    SparseArrayHelper.gc(this);
                    insertAt = ArrayUtils.binarySearchInt(this.keys, this.size, key) ^ (-1);
                }
            }
            int sizeBeforeGrow = this.size;
            int[] oldKeys = this.keys;
            if (sizeBeforeGrow >= oldKeys.length) {
                // Asks for (size + 1) * 4 bytes and converts back to slots; with size 10 the
                // request is 44 bytes, room for 11 ints. Arrays.copyOf keeps existing entries and
                // pads with 0 and null.
                int newCapacity = ArrayUtils.nextBufferSize((sizeBeforeGrow + 1) << 2) / 4;
                keyArray = Arrays.copyOf(oldKeys, newCapacity);
                this.keys = keyArray;
                valueArray = Arrays.copyOf(this.values, newCapacity);
                this.values = valueArray;
            } else {
                keyArray = oldKeys;
                valueArray = this.values;
            }
            // The tail shifts one slot right to open insertAt; in the example above only 9 moves,
            // from index 2 to 3. Nothing moves when appending at the end.
            int moveCount = this.size - insertAt;
            if (moveCount != 0) {
                System.arraycopy(keyArray, insertAt, keyArray, insertAt + 1, moveCount);
                System.arraycopy(valueArray, insertAt, valueArray, insertAt + 1, this.size - insertAt);
            }
            this.keys[insertAt] = key;
            this.values[insertAt] = value;
            this.size++;
        }
    }

    @Override
    public final String toString() {
        // size() compacts first, so the loop sees only live entries and this.size is current.
        if (size() <= 0) {
            return "{}";
        }
        // 28 characters per entry only presizes the buffer; longer output still fits.
        StringBuilder buffer = new StringBuilder(this.size * 28);
        buffer.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            buffer.append(keyAt(i));
            buffer.append('=');
            Object value = valueAt(i);
            // An entry that holds this map prints a placeholder, since appending it would call
            // this toString again without end.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }

    public SparseArrayMap() {
        throw null;
    }
}
