package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A RequestProto carried in a parcel as its encoded bytes, as the broker's helper request sends it. */
public final class RequestCallback implements Parcelable {
    public final RequestProto request;

    public RequestCallback(RequestProto request) {
        this.request = request;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(request.toByteArray());
    }
}
