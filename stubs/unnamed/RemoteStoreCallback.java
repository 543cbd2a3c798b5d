// Stand-in for the callback binder of the Play services remote key-value store's byte-value call
// (ServiceRequest's default kind), under the name the code gives it: the service answers on code 1 with
// a Status and, on success, the stored bytes; the call's task completes with those bytes (null when none
// came) or fails with the ApiException of the status.
package unnamed;

import android.os.Parcel;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class RemoteStoreCallback extends BinderStub {
  private final TaskCompletionSource taskSource;

  public RemoteStoreCallback(TaskCompletionSource taskSource) {
    super("com.google.android.gms.common.api.internal.IStatusCallback");
    this.taskSource = taskSource;
  }

  @Override
  protected final boolean onCustomTransact(int code, Parcel parcel, Parcel reply) {
    if (code != 1) {
      return false;
    }
    Status status = ParcelHelper.readParcelable(parcel, Status.CREATOR);
    if (status.d()) {
      taskSource.G(parcel.dataAvail() > 0 ? parcel.createByteArray() : null);
    } else {
      taskSource.F(new ApiException(status));
    }
    return true;
  }
}
