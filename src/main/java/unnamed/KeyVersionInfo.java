/*
 * Parcelable pair of a key version and a long timestamp, compared by value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class KeyVersionInfo extends ParcelBase {
  public static final Parcelable.Creator<KeyVersionInfo> CREATOR = new IndexParcelCreator(1);
  public int version;
  public long timestamp;

  /**
   * Leaves version and timestamp at 0 and can be called only from inside the class.
   */
  private KeyVersionInfo() {}

  public KeyVersionInfo(int version, long timestamp) {
    this.version = version;
    this.timestamp = timestamp;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj instanceof KeyVersionInfo) {
      KeyVersionInfo other = (KeyVersionInfo) obj;
      // Boxing makes Objects.equals compare the timestamp values, so (3, 100L) equals another (3,
      // 100L).
      return this.version == other.version && Objects.equals(Long.valueOf(this.timestamp), Long.valueOf(other.timestamp));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(this.version, Long.valueOf(this.timestamp));
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Writes version as field 1 and timestamp as field 2 between the header calls.
    int startPos = D2dFlowResult.beginHeader(parcel, 20293);
    D2dFlowResult.writeInt(parcel, 1, this.version);
    D2dFlowResult.writeLong(parcel, 2, this.timestamp);
    D2dFlowResult.finishHeader(parcel, startPos);
  }
}
