/*
 * Abstract byte-range store whose subclasses report capacity and size and decide merge or split.
 */
package unnamed;

public abstract class RangeBuffer {
    public abstract int capacity();

    public void replace(int startByte, int endByte) {
        throw null;
    }

    public abstract int size();

    public abstract boolean canMerge(int startByte, int endByte);

    public abstract boolean canSplit(int startByte, int endByte);
}
