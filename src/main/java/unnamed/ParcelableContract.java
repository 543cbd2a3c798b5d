/*
 * Parcelable, bundle-convertible node contract, bound to the PARCEL converter pool.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableContract extends Parcelable, PersistableConvertible, NodeIdentifier {
    public static final Pool converter = Pool.PARCEL;
}
