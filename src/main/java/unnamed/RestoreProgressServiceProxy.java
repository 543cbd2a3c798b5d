/*
 * Sends restore progress service calls to a remote binder, each through transactOneway. The codes
 * match the switch in RestoreProgressServiceStub: 3 unregister, 4 indicator click, 5 versioned
 * register, 6 tooltip shown. Code 2 is never sent from here.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/** Proxy for the IRestoreProgressService binder interface. */
final public class RestoreProgressServiceProxy extends BinderProxy
    implements RestoreProgressService2 {
  public RestoreProgressServiceProxy(IBinder pigeonBinderDelegate) {
    super(pigeonBinderDelegate,
          "com.google.android.setupcompat.restore.restoreprogress.IRestoreProgressService");
  }

  @Override
  public final void notifyProgressIndicatorClicked() {
    transactOneway(4, obtainRequestParcel());
  }

  @Override
  public final void notifyTooltipShown() {
    transactOneway(6, obtainRequestParcel());
  }

  @Override
  public final void registerCallbackForProgressUpdatesWithVersion(RestoreProgressCallback callback,
                                                                  int version) {
    Parcel obj = obtainRequestParcel();
    // The callback goes as a strong binder so the service can call back into it.
    ParcelHelper.writeStrongInterface(obj, callback);
    // Version 1 is always sent, whatever the argument.
    obj.writeInt(1);
    transactOneway(5, obj);
  }

  @Override
  public final void unregisterCallbackForProgressUpdates(RestoreProgressCallback callback) {
    Parcel obj = obtainRequestParcel();
    ParcelHelper.writeStrongInterface(obj, callback);
    transactOneway(3, obj);
  }
}
