// Stand-in for a Play services Nearby Connections parcel (the code's name for it): a level.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LevelOnly extends ParcelableBase {
  /** Kind 5 of ParcelCreatorDispatcher reads tags 1 to 1 as writeToParcel writes them. */
  public static final Parcelable.Creator<LevelOnly> CREATOR = new ParcelCreatorDispatcher(5);

  public int level;

  public LevelOnly(int level) {
    this.level = level;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeInt(parcel, 1, this.level);
    ParcelHelper.finishHeader(parcel, header);
  }
}
