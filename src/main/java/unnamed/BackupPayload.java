package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A versioned payload in the tagged (safe-parcel) layout: id 1 the version, id 2 the bytes. */
public final class BackupPayload implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<BackupPayload> CREATOR = new ParcelCreatorFactory(4);
    public final int version;
    public final byte[] payload;

    public BackupPayload(int version, byte[] payload) {
        this.version = version;
        this.payload = payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = D2dFlowResult.beginObjectHeader(parcel, 20293);
        D2dFlowResult.writeInt(parcel, 1, version);
        D2dFlowResult.writeByteArray(parcel, 2, payload, false);
        D2dFlowResult.finishObjectHeader(parcel, start);
    }
}
