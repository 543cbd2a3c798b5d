package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One flag as the phenotype service hands it over (inside a FlagOverride, or alone as a callback's
 * result): its name and its value in text form.
 */
public final class PhenotypeFlag extends SafeParcelableBase {
  public static final Parcelable.Creator<PhenotypeFlag> CREATOR = (Parcelable.Creator<PhenotypeFlag>) (Parcelable.Creator) new IndexedParcelCreator(22);

  public final String name;

  public final String value;

  public PhenotypeFlag(String name, String value) {
    this.name = name;
    this.value = value;
  }

  /** Appends "PhenotypeFlag(name, value)" to sb and returns sb. */
  public final StringBuilder appendTo(StringBuilder sb) {
    return sb.append("PhenotypeFlag(").append(name).append(", ").append(value).append(")");
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof PhenotypeFlag)) {
      return false;
    }
    PhenotypeFlag other = (PhenotypeFlag) obj;
    return java.util.Objects.equals(name, other.name) && java.util.Objects.equals(value, other.value);
  }

  @Override
  public final int hashCode() {
    return java.util.Objects.hash(name, value);
  }

  @Override
  public final String toString() {
    return appendTo(new StringBuilder()).toString();
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int header = ParcelWriter.beginObjectHeader(dest);
    ParcelWriter.writeString(dest, 2, name, false);
    ParcelWriter.writeString(dest, 3, value, false);
    ParcelWriter.finishObjectHeader(dest, header);
  }
}
