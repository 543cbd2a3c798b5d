// Stand-in for the Photos backup API client's service proxy (under the name the code gives it): each request
// starts with the service's interface token, and a transaction hands back the reply.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public class RemoteBinderProxy extends BinderProxy {
    public RemoteBinderProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    public final Parcel newRequestParcel() {
        return obtainRequestParcel();
    }

    /** The reply to code with request; the caller recycles it. */
    public final Parcel transact(int code, Parcel request) {
        return transactAndReadReply(code, request);
    }
}
