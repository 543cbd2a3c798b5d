package unnamed;

import android.os.Parcelable;

/**
 * Base of the service's parcelable value types: each subclass writes its own fields in
 * writeToParcel and reads them back through its CREATOR. None of them carries file descriptors.
 */
public abstract class SafeParcelableBase implements Parcelable {
  @Override
  public final int describeContents() {
    return 0;
  }
}
