package unnamed;

/** A key known by its index, made once by the holder classes that share it. */
public final class IndexedKey {
    public final int index;

    public IndexedKey(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexedKey && ((IndexedKey) other).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }
}
