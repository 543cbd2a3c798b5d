// Stand-in for Play services' smart-device target state parcel (answer to getTargetState and the connection hint
// request): the connection hint and the session id and password that advertising uses.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class StatusInfo extends SafeParcelableBase {
  public static final Parcelable.Creator<StatusInfo> CREATOR = new Parcelable.Creator<StatusInfo>() {
    @Override
    public StatusInfo createFromParcel(Parcel in) {
      StatusInfo info = new StatusInfo();
      info.b = in.readString();
      info.i = in.readString();
      info.j = in.readString();
      return info;
    }

    @Override
    public StatusInfo[] newArray(int size) {
      return new StatusInfo[size];
    }
  };

  /** The connection hint that the Wi-Fi target advertises with. */
  public String b;
  /** The session id and the password that the source connects with. */
  public CharSequence i;
  public String j;

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(b);
    out.writeString(i == null ? null : i.toString());
    out.writeString(j);
  }
}
