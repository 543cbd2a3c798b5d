// Stand-in for Play services' Nearby Connections service interface (the binder proxy the connections client
// talks to): the two calls the code makes, each a one-way transaction carrying one parcelable request.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class NearbyConnectionsService extends BinderProxy {
    public NearbyConnectionsService(IBinder binder) {
        super(binder, "com.google.android.gms.nearby.internal.connection.INearbyConnectionService");
    }

    /** Asks the service to connect to the endpoint the request names. */
    public final void submitConnection(Parcelable params) {
        Parcel parcel = obtainRequestParcel();
        ParcelHelper.writeParcelable(parcel, params);
        transactOneway(2004, parcel);
    }

    /** Asks the service to send the request's payload to its endpoints. */
    public final void submitPayload(Parcelable params) {
        Parcel parcel = obtainRequestParcel();
        ParcelHelper.writeParcelable(parcel, params);
        transactOneway(2008, parcel);
    }
}
