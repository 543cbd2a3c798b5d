package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The CREATOR of the key parcelables: index 1 reads a KeyVersionInfo (version, timestamp), index 2
 * a KeyMaterial (version, key bytes), as their writeToParcel writes them under tags 1 and 2.
 */
public final class IndexParcelCreator implements Parcelable.Creator {
    private final int index;

    public IndexParcelCreator(int index) {
        this.index = index;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ComparatorUtils.readHeader(parcel);
        int version = 0;
        long timestamp = 0;
        byte[] keyMaterial = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int tag = header & 0xFFFF;
            if (tag == 1) {
                version = ComparatorUtils.readInt(parcel, header);
            } else if (tag == 2 && this.index == 1) {
                timestamp = ComparatorUtils.readLong(parcel, header);
            } else if (tag == 2) {
                keyMaterial = ComparatorUtils.readByteArray(parcel, header);
            } else {
                ComparatorUtils.skipUnknownField(parcel, header);
            }
        }
        ComparatorUtils.assertFinished(parcel, end);
        if (this.index == 1) {
            return new KeyVersionInfo(version, timestamp);
        }
        return new KeyMaterial(version, keyMaterial);
    }

    @Override
    public final Object[] newArray(int size) {
        return this.index == 1 ? new KeyVersionInfo[size] : new KeyMaterial[size];
    }
}
