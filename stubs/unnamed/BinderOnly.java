// Stand-in for a Play services Nearby Connections parcel (the code's name for it): one binder.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderOnly extends ParcelableBase {
  /** Kind 17 of ParcelCreatorDispatcher reads tags 1 to 1 as writeToParcel writes them. */
  public static final Parcelable.Creator<BinderOnly> CREATOR = new ParcelCreatorDispatcher(17);

  public IBinder binder;

  public BinderOnly(IBinder binder) {
    this.binder = binder;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeIBinder(parcel, 1, this.binder, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
