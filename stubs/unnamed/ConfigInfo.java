// Stand-in for Play services' smart-device ConfigInfo: what post-setup authentication gives back, the shared key bytes.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ConfigInfo extends SafeParcelableBase {
  public static final Parcelable.Creator<ConfigInfo> CREATOR = new Parcelable.Creator<ConfigInfo>() {
    @Override
    public ConfigInfo createFromParcel(Parcel in) {
      return new ConfigInfo(in.createByteArray());
    }

    @Override
    public ConfigInfo[] newArray(int size) {
      return new ConfigInfo[size];
    }
  };

  public final byte[] keyBytes;

  public ConfigInfo(byte[] keyBytes) {
    this.keyBytes = keyBytes;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeByteArray(keyBytes);
  }
}
