package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

/** One file of a device-to-device files response, as it travels in a parcel. */
public final class ParcelableFile extends ParcelBase {
    /** Kind 7 of ParcelCreatorDispatcher reads ids 1 to 4 as writeToParcel writes them. */
    public static final Parcelable.Creator<ParcelableFile> CREATOR = new ParcelCreatorDispatcher(7);
    public byte[] metadata;
    public ParcelFileDescriptor descriptor;
    public long size;
    public Uri uri;

    public ParcelableFile(byte[] metadata, ParcelFileDescriptor descriptor, long size, Uri uri) {
        this.metadata = metadata;
        this.descriptor = descriptor;
        this.size = size;
        this.uri = uri;
    }

    /** An empty file whose fields the caller sets. */
    public ParcelableFile(int kind) {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ComparatorUtils.beginWrite(parcel, 20293);
        D2dFlowResult.writeByteArray(parcel, 1, this.metadata, false);
        ComparatorUtils.writeParcelable(parcel, 2, this.descriptor, flags, false);
        D2dFlowResult.writeLong(parcel, 3, this.size);
        ComparatorUtils.writeParcelable(parcel, 4, this.uri, flags, false);
        ComparatorUtils.endWrite(parcel, start);
    }
}
