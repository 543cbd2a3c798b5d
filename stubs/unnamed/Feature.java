// Stand-in for com.google.android.gms.common.Feature, under another name the code gives it: the same named,
// versioned feature as GmsFeature (the copy the clients in the build use), which it extends. It travels in parcels
// (a client identity's feature list, TypedCreatorFactory kind 19) as name (1), old version (2), version (3).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Feature extends GmsFeature implements Parcelable {
  public static final Parcelable.Creator<Feature> CREATOR = new Parcelable.Creator<Feature>() {
    @Override
    public Feature createFromParcel(Parcel in) {
      int end = ComparatorUtils.readHeader(in);
      String name = null;
      int oldVersion = 0;
      long version = -1;
      while (in.dataPosition() < end) {
        int key = in.readInt();
        char tag = (char) key;
        if (tag == '\u0001') {
          name = ComparatorUtils.readString(in, key);
        } else if (tag == '\u0002') {
          oldVersion = ComparatorUtils.readIntField(in, key);
        } else if (tag == '\u0003') {
          version = ComparatorUtils.readLong(in, key);
        } else {
          ComparatorUtils.skipUnknownField(in, key);
        }
      }
      ComparatorUtils.assertFinished(in, end);
      return new Feature(name, oldVersion, version, true);
    }

    @Override
    public Feature[] newArray(int size) {
      return new Feature[size];
    }
  };

  public final int oldVersion;

  public Feature(String name, int oldVersion, long version, boolean fullySupported) {
    super(name, oldVersion, version, fullySupported);
    this.oldVersion = oldVersion;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeString(parcel, 1, a, false);
    ParcelHelper.writeInt(parcel, 2, oldVersion);
    ParcelHelper.writeLong(parcel, 3, b);
    ParcelHelper.finishHeader(parcel, header);
  }
}
