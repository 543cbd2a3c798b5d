package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** A device-to-device content request (offset, uri, content type, headers), as it travels in a parcel. */
public final class DctRequestMessage extends ParcelBase {
    /** Kind 9 of ParcelCreatorDispatcher reads ids 1 to 4 as writeToParcel writes them. */
    public static final Parcelable.Creator<DctRequestMessage> CREATOR = new ParcelCreatorDispatcher(9);
    public long offset;
    public Uri uri;
    public String contentType;
    public DctHeaderEntry[] headers;

    public DctRequestMessage(long offset, Uri uri, String contentType, DctHeaderEntry[] headers) {
        this.offset = offset;
        this.uri = uri;
        this.contentType = contentType;
        this.headers = headers;
    }

    /** An empty request whose fields the caller sets. */
    public DctRequestMessage(int kind) {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ComparatorUtils.beginWrite(parcel, 20293);
        D2dFlowResult.writeLong(parcel, 1, this.offset);
        ComparatorUtils.writeParcelable(parcel, 2, this.uri, flags, false);
        ComparatorUtils.writeString(parcel, 3, this.contentType, false);
        D2dFlowResult.writeTypedArray(parcel, 4, this.headers, flags);
        ComparatorUtils.endWrite(parcel, start);
    }
}
