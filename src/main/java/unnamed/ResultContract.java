/*
 * Pending, parcelable result contract kind tied to the RESULT converter pool.
 */
package unnamed;

public interface ResultContract extends PendingResult, ParcelableContract {
    public static final Pool converter = Pool.RESULT;
}
