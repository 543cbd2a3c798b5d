/*
 * Sends each progress update to a remote callback binder as transaction 1, the code
 * RestoreProgressCallbackStub decodes. The data travels as one parcelable.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/** Proxy for the IRestoreProgressCallback binder interface. */
final public class RestoreProgressCallbackProxy extends BinderProxy implements RestoreProgressCallback {
  public RestoreProgressCallbackProxy(IBinder pigeonBinderDelegate) {
    super(pigeonBinderDelegate,
          "com.google.android.setupcompat.restore.restoreprogress.IRestoreProgressCallback");
  }

  @Override
  public final void onProgressUpdated(RestoreProgressUiData restoreProgressUiData) {
    Parcel obj = obtainRequestParcel();
    ParcelHelper.writeParcelable(obj, restoreProgressUiData);
    transactOneway(1, obj);
  }
}
