// Stand-in for a Play services Nearby Connections parcel (the code's name for it): a name and a binder.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class NamedBinder extends ParcelableBase {
  /** Kind 1 of ParcelCreatorDispatcher reads tags 1 to 2 as writeToParcel writes them. */
  public static final Parcelable.Creator<NamedBinder> CREATOR = new ParcelCreatorDispatcher(1);

  public String name;
  public IBinder binder;

  public NamedBinder(String name, IBinder binder) {
    this.name = name;
    this.binder = binder;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeString(parcel, 1, this.name, false);
    ParcelHelper.writeIBinder(parcel, 2, this.binder, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
