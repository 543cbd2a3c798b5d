/*
 * Holds one versioned key as a Parcelable, compared by contents and written as two numbered
 * fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import java.util.Arrays;

public final class KeyMaterial extends ParcelBase {
  public static final Parcelable.Creator<KeyMaterial> CREATOR = new IndexParcelCreator(2);
  public final int version;
  public final byte[] keyMaterial;

  public KeyMaterial(int version, byte[] keyMaterial) {
    D2dFlowResult.checkRequired(keyMaterial, "keyMaterial cannot be null");
    this.version = version;
    this.keyMaterial = keyMaterial;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj instanceof KeyMaterial) {
      KeyMaterial other = (KeyMaterial) obj;
      // Arrays.equals compares contents, so KeyMaterial(1, {7}) equals another KeyMaterial(1, {7})
      // built from a separate array; hashCode uses Arrays.hashCode to match.
      return this.version == other.version && Arrays.equals(this.keyMaterial, other.keyMaterial);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(this.version, Arrays.hashCode(this.keyMaterial));
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The position returned by beginHeader goes to finishHeader, so every field write belongs
    // between the two calls.
    int startPos = D2dFlowResult.beginHeader(parcel, 20293);
    D2dFlowResult.writeInt(parcel, 1, this.version);
    D2dFlowResult.writeByteArray(parcel, 2, this.keyMaterial, false);
    D2dFlowResult.finishHeader(parcel, startPos);
  }
}
