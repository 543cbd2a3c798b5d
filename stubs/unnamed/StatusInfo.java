// Stand-in for Play services' smart-device target state parcel (answer to getTargetState): the app reads none of its fields.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class StatusInfo extends SafeParcelableBase {
  public static final Parcelable.Creator<StatusInfo> CREATOR = new Parcelable.Creator<StatusInfo>() {
    @Override
    public StatusInfo createFromParcel(Parcel in) {
      return new StatusInfo();
    }

    @Override
    public StatusInfo[] newArray(int size) {
      return new StatusInfo[size];
    }
  };

  @Override
  public void writeToParcel(Parcel out, int flags) {
  }
}
