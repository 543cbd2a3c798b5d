/*
 * Parcelable wrapper for a list of FlagOverride entries, which PhenotypeCallbacksStub receives as
 * the payload of callback code 13. equals delegates to the list's own equals. toString joins each
 * entry's describe output with commas, and writeToParcel stores the list as typed field 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class FlagOverrides extends SafeParcelableBase {
  public static final Parcelable.Creator<FlagOverrides> CREATOR = (Parcelable.Creator<FlagOverrides>) (Parcelable.Creator) new IndexedParcelCreator(18);

  public final List<FlagOverride> overrides;

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FlagOverrides)) {
      return false;
    }
    FlagOverrides flagOverrides = (FlagOverrides) obj;
    return this.overrides.equals(flagOverrides.overrides);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("FlagOverrides(");
    // Suppresses the separator before the first entry, so an empty list gives "FlagOverrides()".
    boolean first = true;
    for (FlagOverride flagOverride : this.overrides) {
      if (!first) {
        sb.append(", ");
      }
      flagOverride.describe(sb);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int beginObjectHeader = ParcelWriter.beginObjectHeader(dest);
    ParcelWriter.writeTypedList(dest, 2, overrides);
    ParcelWriter.finishObjectHeader(dest, beginObjectHeader);
  }

  /**
   * Keeps the caller's list reference, so later changes to that list show through.
   */
  public FlagOverrides(List<FlagOverride> list) {
    this.overrides = list;
  }
}
