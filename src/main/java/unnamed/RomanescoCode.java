/*
 * Parcelable wrapper for one nullable Integer, built by RomanescoParcelCreator and nested in
 * RomanescoRecord as field 8. Equality and hash depend only on value, and writeToParcel stores it
 * as field 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class RomanescoCode extends SafeParcelableBase implements Parcelable {
  public static final Parcelable.Creator<RomanescoCode> CREATOR = (Parcelable.Creator<RomanescoCode>) (Parcelable.Creator) new RomanescoParcelCreator(1);

  public final Integer value;

  @Override
  public final boolean equals(Object obj) {
    // The type check comes first, so null and objects of other types are rejected before the
    // identity shortcut.
    if (!(obj instanceof RomanescoCode)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    return StringUtils2.equal(this.value, ((RomanescoCode) obj).value);
  }

  @Override
  public final int hashCode() {
    // Example: a null value hashes to 31*1+0 = 31 and a value of 5 to 36, following
    // Arrays.hashCode.
    return Arrays.hashCode(new Object[]{this.value});
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int beginObjectHeader = ParcelWriter.beginObjectHeader(dest);
    ParcelWriter.writeInteger(dest, 2, value);
    ParcelWriter.finishObjectHeader(dest, beginObjectHeader);
  }

  public RomanescoCode(Integer value) {
    this.value = value;
  }
}
