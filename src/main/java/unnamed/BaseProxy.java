package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** {@link BinderProxy} under another name. */
public class BaseProxy extends BinderProxy {
    protected BaseProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    /** A request parcel headed by the interface descriptor (obtainRequestParcel). */
    public final Parcel obtainData() {
        return obtainRequestParcel();
    }

    /** Sends data as a one-way call with the given code; the answer comes back through a callback binder. */
    public final void transact(int code, Parcel data) throws RemoteException {
        try {
            binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
