/*
 * Immutable parcelable value that pairs a name and a value with a PhenotypeFlag scope and a
 * boolean. describe appends a readable form into a builder the caller supplies, so FlagOverrides
 * can render many entries into one buffer; toString reuses it with a fresh builder. equals
 * compares all four fields and tolerates nulls. writeToParcel emits the fields as numbered fields
 * 2 to 5 between an object header and its finish call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagOverride extends SafeParcelableBase {
  public static final Parcelable.Creator<FlagOverride> CREATOR = (Parcelable.Creator<FlagOverride>) (Parcelable.Creator) new IndexedParcelCreator(17);

  public final String name;

  public final String value;

  public final PhenotypeFlag scope;

  public final boolean enabled;

  /**
   * Returns the text of the whole builder, not just this entry, so a shared builder yields
   * everything written so far. scope must be non-null because appendTo is called on it directly.
   */
  public final String describe(StringBuilder sb) {
    sb.append("FlagOverride(");
    sb.append(this.name);
    sb.append(", ");
    sb.append(this.value);
    sb.append(", ");
    this.scope.appendTo(sb);
    sb.append(", ");
    sb.append(this.enabled);
    sb.append(")");
    return sb.toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FlagOverride)) {
      return false;
    }
    FlagOverride flagOverride = (FlagOverride) obj;
    return ResultUtils.objectsEqual(this.name, flagOverride.name) && ResultUtils.objectsEqual(this.value, flagOverride.value) && ResultUtils.objectsEqual(this.scope, flagOverride.scope) && this.enabled == flagOverride.enabled;
  }

  @Override
  public final String toString() {
    return describe(new StringBuilder());
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The header position returned here must be passed back to finishObjectHeader after every
    // field has been written.
    int beginObjectHeader = ParcelWriter.beginObjectHeader(dest);
    ParcelWriter.writeString(dest, 2, name, false);
    ParcelWriter.writeString(dest, 3, value, false);
    ParcelWriter.writeParcelable(dest, 4, scope, flags, false);
    ParcelWriter.writeBoolean(dest, 5, enabled);
    ParcelWriter.finishObjectHeader(dest, beginObjectHeader);
  }

  public FlagOverride(String name, String value, PhenotypeFlag scope, boolean enabled) {
    this.name = name;
    this.value = value;
    this.scope = scope;
    this.enabled = enabled;
  }
}
