// Stand-in for a Play services Nearby Connections parcel (the code's name for it): a level and a label.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LevelLabel extends ParcelableBase {
  /** Kind 4 of ParcelCreatorDispatcher reads tags 1 to 2 as writeToParcel writes them. */
  public static final Parcelable.Creator<LevelLabel> CREATOR = new ParcelCreatorDispatcher(4);

  public int level;
  public String label;

  public LevelLabel(int level, String label) {
    this.level = level;
    this.label = label;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeInt(parcel, 1, this.level);
    ParcelHelper.writeString(parcel, 2, this.label, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
