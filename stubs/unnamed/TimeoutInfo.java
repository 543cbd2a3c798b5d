// Stand-in for the Play services Nearby Connections timeout parcel (the code's name for it): how long
// a connection request may take, in milliseconds; 0 leaves it to the service.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimeoutInfo extends ParcelableBase {
    /** Kind 1 of MultiTypeParcelCreator reads tag 1 as writeToParcel writes it. */
    public static final Parcelable.Creator<TimeoutInfo> CREATOR = new MultiTypeParcelCreator(1);

    public final long timeoutMillis;

    public TimeoutInfo(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelHelper.beginHeader(parcel, 20293);
        ParcelHelper.writeLong(parcel, 1, timeoutMillis);
        ParcelHelper.finishHeader(parcel, header);
    }
}
