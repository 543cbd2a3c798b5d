package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/** {@link BinderProxy} under the name the code gives it, with its calls under their short names. */
public class ShortNameBinderProxy extends BinderProxy {
    protected ShortNameBinderProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    /** {@link #transactAndReadReply}. */
    public final Parcel A(int code, Parcel request) {
        return transactAndReadReply(code, request);
    }

    /** {@link #obtainRequestParcel}. */
    public final Parcel z() {
        return obtainRequestParcel();
    }
}
