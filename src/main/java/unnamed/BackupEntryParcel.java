package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A named backup entry in the tagged (safe-parcel) layout: ids 1 to 5 are version, name, data, two flags. */
public final class BackupEntryParcel implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<BackupEntryParcel> CREATOR = new ParcelCreatorFactory(5);
    public final int version;
    public final String name;
    public final byte[] data;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public BackupEntryParcel(int version, String name, byte[] data, boolean firstFlag, boolean secondFlag) {
        this.version = version;
        this.name = name;
        this.data = data;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = D2dFlowResult.beginObjectHeader(parcel, 20293);
        D2dFlowResult.writeInt(parcel, 1, version);
        D2dFlowResult.writeString(parcel, 2, name, false);
        D2dFlowResult.writeByteArray(parcel, 3, data, false);
        D2dFlowResult.writeBoolean(parcel, 4, firstFlag);
        D2dFlowResult.writeBoolean(parcel, 5, secondFlag);
        D2dFlowResult.finishObjectHeader(parcel, start);
    }
}
