// Stand-in for com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable, under the name
// the code gives it: the base of Play services' parcelables, which hold no file descriptors.
package unnamed;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
  @Override
  public int describeContents() {
    return 0;
  }
}
