package unnamed;

import android.util.LongSparseArray;

/**
 * Reference counts of leases by id. Each entry is {count, last-touch sequence}; sequence is the
 * stamp counter, bumped under the entries' lock.
 */
public final class RefCountTable {
    public final LongSparseArray<long[]> entries = new LongSparseArray<>();
    public long sequence;
}
