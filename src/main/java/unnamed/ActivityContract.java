/*
 * Pending, parcelable contract kind tied to the ACTIVITY converter pool.
 */
package unnamed;

public interface ActivityContract extends PendingContract, ParcelableContract {
    public static final Pool converter = Pool.ACTIVITY;
}
