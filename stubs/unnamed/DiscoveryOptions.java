// Stand-in for a Play services Nearby Connections parcel (the code's name for it): the discovery options of a
// DiscoveryStartRequest or FallbackMessage. No file
// reads its fields, so it keeps none: it reads past whatever fields it is sent.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DiscoveryOptions extends ParcelableBase {
  public static final Parcelable.Creator<DiscoveryOptions> CREATOR = new Parcelable.Creator<DiscoveryOptions>() {
    @Override
    public DiscoveryOptions createFromParcel(Parcel parcel) {
      int end = ComparatorUtils.readHeader(parcel);
      while (parcel.dataPosition() < end) {
        ComparatorUtils.skipUnknown(parcel, parcel.readInt());
      }
      ComparatorUtils.finishHeader(parcel, end);
      return new DiscoveryOptions();
    }

    @Override
    public DiscoveryOptions[] newArray(int size) {
      return new DiscoveryOptions[size];
    }
  };

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    ParcelHelper.finishHeader(parcel, ParcelHelper.beginHeader(parcel, 20293));
  }
}
