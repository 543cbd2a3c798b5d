package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A DeviceRecord message carried in a parcel as its encoded bytes (ParcelCreatorFactory case 10). */
public final class DeviceParcel implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<DeviceParcel> CREATOR = new ParcelCreatorFactory(10);
    public final DeviceRecord record;

    public DeviceParcel(DeviceRecord record) {
        this.record = record;
    }

    public DeviceParcel(Parcel parcel) throws ProtoParseException {
        byte[] bytes = parcel.createByteArray();
        if (bytes == null) {
            throw new ProtoParseException("No DeviceRecord bytes in the parcel.");
        }
        this.record = GeneratedMessageLite.parseFrom(DeviceRecord.defaultInstance, bytes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(record.toByteArray());
    }
}
