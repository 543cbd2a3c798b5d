// Stand-in for a Play services Nearby Connections parcel (the code's name for it): a list of bundles.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public final class BundleContainer extends ParcelableBase {
  /** Kind 13 of MultiTypeParcelCreator reads tags 1 to 1 as writeToParcel writes them. */
  public static final Parcelable.Creator<BundleContainer> CREATOR = new MultiTypeParcelCreator(13);

  public List<Bundle> bundles;

  public BundleContainer(List<Bundle> bundles) {
    this.bundles = bundles;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeTypedList(parcel, 1, this.bundles, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
