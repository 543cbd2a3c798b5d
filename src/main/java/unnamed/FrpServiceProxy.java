package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/** Proxy for Play services' factory-reset-protection service (IFrpService). */
public final class FrpServiceProxy extends BinderProxy {
    public FrpServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.auth.frp.IFrpService");
    }

    /** A request parcel that starts with the interface token. */
    public final Parcel obtainRequest() {
        return obtainRequestParcel();
    }

    /** Sends transaction code with request and returns the reply, which the caller recycles. */
    public final Parcel transact(int code, Parcel request) {
        return transactAndReadReply(code, request);
    }
}
