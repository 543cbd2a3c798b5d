// Stand-in for a Play services Nearby Connections parcel (the code's name for it): the settings of a DiscoveryRequest. No file
// reads its fields, so it keeps none: it reads past whatever fields it is sent.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelSettings extends ParcelableBase {
  public static final Parcelable.Creator<ParcelSettings> CREATOR = new Parcelable.Creator<ParcelSettings>() {
    @Override
    public ParcelSettings createFromParcel(Parcel parcel) {
      int end = ComparatorUtils.readHeader(parcel);
      while (parcel.dataPosition() < end) {
        ComparatorUtils.skipUnknown(parcel, parcel.readInt());
      }
      ComparatorUtils.finishHeader(parcel, end);
      return new ParcelSettings();
    }

    @Override
    public ParcelSettings[] newArray(int size) {
      return new ParcelSettings[size];
    }
  };

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    ParcelHelper.finishHeader(parcel, ParcelHelper.beginHeader(parcel, 20293));
  }
}
