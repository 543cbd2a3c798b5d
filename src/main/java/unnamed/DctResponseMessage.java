package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.nearby.internal.connection.ParcelByteArray;

/**
 * A device-to-device response, as it travels in a parcel: bytes (chunks) or files, the offset and
 * service it answers, whether it succeeded and whether it is the last part.
 */
public final class DctResponseMessage extends ParcelBase {
    /** Kind 10 of ParcelCreatorDispatcher reads ids 1 to 7 as writeToParcel writes them. */
    public static final Parcelable.Creator<DctResponseMessage> CREATOR = new ParcelCreatorDispatcher(10);
    public boolean success;
    public long offset;
    public String serviceId;
    public byte[][] byteArrays;
    public ParcelableFile[] files;
    public boolean finished;
    public ParcelByteArray[] chunks;

    public DctResponseMessage(boolean success, long offset, String serviceId, byte[][] byteArrays,
            ParcelableFile[] files, boolean finished, ParcelByteArray[] chunks) {
        this.success = success;
        this.offset = offset;
        this.serviceId = serviceId;
        this.byteArrays = byteArrays;
        this.files = files;
        this.finished = finished;
        this.chunks = chunks;
    }

    /** An empty response whose fields the caller sets. */
    public DctResponseMessage(int kind) {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ComparatorUtils.beginWrite(parcel, 20293);
        ComparatorUtils.writeBoolean(parcel, 1, this.success);
        D2dFlowResult.writeLong(parcel, 2, this.offset);
        ComparatorUtils.writeString(parcel, 3, this.serviceId, false);
        if (this.byteArrays != null) {
            // Read back by ComparatorUtils.readByteArrays: a count, then each array.
            int arrays = ParcelHelper.beginHeader(parcel, 4);
            parcel.writeInt(this.byteArrays.length);
            for (byte[] array : this.byteArrays) {
                parcel.writeByteArray(array);
            }
            ParcelHelper.finishHeader(parcel, arrays);
        }
        D2dFlowResult.writeTypedArray(parcel, 5, this.files, flags);
        ComparatorUtils.writeBoolean(parcel, 6, this.finished);
        D2dFlowResult.writeTypedArray(parcel, 7, this.chunks, flags);
        ComparatorUtils.endWrite(parcel, start);
    }
}
