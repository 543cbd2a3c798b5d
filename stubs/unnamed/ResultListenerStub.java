// Stand-in for Play services Nearby's IResultListener stub, under the name the code gives it: the binder that a
// Nearby request carries for its outcome; the service answers on code 1 with a Status, handed to the holder.
package unnamed;

import android.os.Parcel;
import com.google.android.gms.common.api.Status;

public final class ResultListenerStub extends BinderStub {
  private final StatusResultHolder holder;

  public ResultListenerStub(StatusResultHolder holder) {
    super("com.google.android.gms.nearby.internal.connection.IResultListener");
    this.holder = holder;
  }

  @Override
  protected final boolean onCustomTransact(int code, Parcel parcel, Parcel reply) {
    if (code != 1) {
      return false;
    }
    holder.c(ParcelHelper.readParcelable(parcel, Status.CREATOR));
    return true;
  }
}
