/*
 * Parcelable two-int value ordered first by primary and then by secondary. equals is defined
 * through compareTo, so two objects are equal exactly when they compare as 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class GenericDimension extends SafeParcelableBase implements Comparable<GenericDimension> {
  public static final Parcelable.Creator<GenericDimension> CREATOR = (Parcelable.Creator<GenericDimension>) (Parcelable.Creator) new IndexedParcelCreator(19);

  public final int primary;

  public final int secondary;

  @Override
  public final int compareTo(GenericDimension genericDimension) {
    int ownPrimary = this.primary;
    int otherPrimary = genericDimension.primary;
    if (ownPrimary < otherPrimary) {
      return -1;
    }
    if (ownPrimary > otherPrimary) {
      return 1;
    }
    int ownSecondary = this.secondary;
    int otherSecondary = genericDimension.secondary;
    if (ownSecondary < otherSecondary) {
      return -1;
    }
    return ownSecondary > otherSecondary ? 1 : 0;
  }

  @Override
  public final boolean equals(Object obj) {
    return (obj instanceof GenericDimension) && compareTo((GenericDimension) obj) == 0;
  }

  @Override
  public final int hashCode() {
    // Example: (2,3) gives 2*31+3 = 65. Large values wrap around under int arithmetic, and the
    // result still stays consistent with equals.
    return (this.primary * 31) + this.secondary;
  }

  @Override
  public final String toString() {
    return "GenericDimension(" + this.primary + ", " + this.secondary + ")";
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int beginObjectHeader = ParcelWriter.beginObjectHeader(dest);
    ParcelWriter.writeInt(dest, 1, primary);
    ParcelWriter.writeInt(dest, 2, secondary);
    ParcelWriter.finishObjectHeader(dest, beginObjectHeader);
  }

  public GenericDimension(int primary, int secondary) {
    this.primary = primary;
    this.secondary = secondary;
  }
}
