package unnamed;

/** The removed-entry marker of {@link SparseArrayMap} and the compaction that drops such entries. */
public final class SparseArrayHelper {
    public static final Object DELETED = new Object();

    private SparseArrayHelper() {
    }

    /** Moves the live entries to the front, in key order, and clears the garbage flag. */
    public static void gc(SparseArrayMap map) {
        int size = map.size;
        int[] keys = map.keys;
        Object[] values = map.values;
        int live = 0;
        for (int i = 0; i < size; i++) {
            Object value = values[i];
            if (value != DELETED) {
                if (i != live) {
                    keys[live] = keys[i];
                    values[live] = value;
                    values[i] = null;
                }
                live++;
            }
        }
        map.garbage = false;
        map.size = live;
    }
}
