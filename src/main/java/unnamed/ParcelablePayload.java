package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import com.google.android.gms.nearby.internal.connection.ParcelByteArray;

/**
 * A Nearby payload as it travels to and from the connections service: its id and type, the bytes
 * (the first 32768 inline, the whole array in largeBytes when longer), a file's or stream's
 * descriptors and names, or one of the device-to-device parts (request, response, one-way message)
 * picked by dctType. MetricsEventWriter(byte[], char[]) builds one field by field.
 */
public final class ParcelablePayload extends ParcelBase {
    public static final Parcelable.Creator<ParcelablePayload> CREATOR = new Parcelable.Creator<ParcelablePayload>() {
        @Override
        public ParcelablePayload createFromParcel(Parcel parcel) {
            ParcelablePayload payload = new ParcelablePayload();
            int end = ComparatorUtils.readHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1: payload.id = ComparatorUtils.readLong(parcel, header); break;
                    case 2: payload.type = ComparatorUtils.readInt(parcel, header); break;
                    case 3: payload.bytes = ComparatorUtils.readByteArray(parcel, header); break;
                    case 4: payload.descriptor = ComparatorUtils.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR); break;
                    case 5: payload.filePath = ComparatorUtils.readString(parcel, header); break;
                    case 6: payload.fileSize = ComparatorUtils.readLong(parcel, header); break;
                    case 7: payload.pipeDescriptor = ComparatorUtils.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR); break;
                    case 8: payload.uri = ComparatorUtils.readParcelable(parcel, header, Uri.CREATOR); break;
                    case 9: payload.elapsed = ComparatorUtils.readLong(parcel, header); break;
                    case 10: payload.elapsedCleared = ComparatorUtils.readBoolean(parcel, header); break;
                    case 11: payload.deadline = ComparatorUtils.readLong(parcel, header); break;
                    case 12: payload.parentFolder = ComparatorUtils.readString(parcel, header); break;
                    case 13: payload.fileName = ComparatorUtils.readString(parcel, header); break;
                    case 14: payload.largeBytes = ComparatorUtils.readParcelable(parcel, header, ParcelByteArray.CREATOR); break;
                    case 15: payload.dctType = ComparatorUtils.readInt(parcel, header); break;
                    case 16: payload.request = ComparatorUtils.readParcelable(parcel, header, DctRequestMessage.CREATOR); break;
                    case 17: payload.response = ComparatorUtils.readParcelable(parcel, header, DctResponseMessage.CREATOR); break;
                    case 18: payload.message = ComparatorUtils.readParcelable(parcel, header, DctBytesMessage.CREATOR); break;
                    default: ComparatorUtils.skipUnknownField(parcel, header); break;
                }
            }
            ComparatorUtils.endHeader(parcel, end);
            return payload;
        }

        @Override
        public ParcelablePayload[] newArray(int size) {
            return new ParcelablePayload[size];
        }
    };

    public long id;
    public int type;
    public byte[] bytes;
    public ParcelFileDescriptor descriptor;
    public String filePath;
    public long fileSize;
    public ParcelFileDescriptor pipeDescriptor;
    public Uri uri;
    public long elapsed;
    public boolean elapsedCleared;
    public long deadline;
    public String parentFolder;
    public String fileName;
    public ParcelByteArray largeBytes;
    /** 1 request, 2 bytes response, 3 files response, 4 one-way message; 0 for a plain payload. */
    public int dctType;
    public DctRequestMessage request;
    public DctResponseMessage response;
    public DctBytesMessage message;

    public ParcelablePayload() {
    }

    /** The size a uri-only file payload carries: the file size it was sent with. */
    public long getUriSize() {
        return fileSize;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ComparatorUtils.beginWrite(parcel, 20293);
        D2dFlowResult.writeLong(parcel, 1, this.id);
        ComparatorUtils.writeInt(parcel, 2, this.type);
        D2dFlowResult.writeByteArray(parcel, 3, this.bytes, false);
        ComparatorUtils.writeParcelable(parcel, 4, this.descriptor, flags, false);
        ComparatorUtils.writeString(parcel, 5, this.filePath, false);
        D2dFlowResult.writeLong(parcel, 6, this.fileSize);
        ComparatorUtils.writeParcelable(parcel, 7, this.pipeDescriptor, flags, false);
        ComparatorUtils.writeParcelable(parcel, 8, this.uri, flags, false);
        D2dFlowResult.writeLong(parcel, 9, this.elapsed);
        ComparatorUtils.writeBoolean(parcel, 10, this.elapsedCleared);
        D2dFlowResult.writeLong(parcel, 11, this.deadline);
        ComparatorUtils.writeString(parcel, 12, this.parentFolder, false);
        ComparatorUtils.writeString(parcel, 13, this.fileName, false);
        ComparatorUtils.writeParcelable(parcel, 14, this.largeBytes, flags, false);
        ComparatorUtils.writeInt(parcel, 15, this.dctType);
        ComparatorUtils.writeParcelable(parcel, 16, this.request, flags, false);
        ComparatorUtils.writeParcelable(parcel, 17, this.response, flags, false);
        ComparatorUtils.writeParcelable(parcel, 18, this.message, flags, false);
        ComparatorUtils.endWrite(parcel, start);
    }
}
