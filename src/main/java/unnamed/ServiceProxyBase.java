package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Client-side proxy base for the gms service interfaces: a call obtains a data parcel headed by
 * the interface token, writes its arguments and transacts with the method's numeric code.
 */
public class ServiceProxyBase extends BinderProxy {
  protected ServiceProxyBase(IBinder binder, String descriptor) {
    super(binder, descriptor);
  }

  /** A new parcel that already carries the interface descriptor. */
  public final Parcel obtainData() {
    return obtainRequestParcel();
  }

  /** Sends the call, recycles the parcel and rethrows an exception the service reported. */
  public final void transact(int code, Parcel data) {
    transactAndReadVoid(code, data);
  }
}
