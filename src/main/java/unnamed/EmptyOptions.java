/*
 * Writes an empty header block to a parcel. Every instance equals every other instance and hashes
 * to 0. CREATOR is a MultiTypeParcelCreator built with 8.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Options object that carries no fields. */
public final class EmptyOptions extends ParcelBase {
  public static final Parcelable.Creator<EmptyOptions> CREATOR = new MultiTypeParcelCreator(8);

  public EmptyOptions() {}

  @Override
  public final boolean equals(Object paramObject) {
    return this == paramObject || (paramObject instanceof EmptyOptions);
  }

  @Override
  public final int hashCode() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt) {
    // Calling beginHeader and then finishHeader with nothing in between writes an empty block.
    int i = D2dFlowResult.beginHeader(paramParcel, 20293);
    D2dFlowResult.finishHeader(paramParcel, i);
  }

  /**
   * Ignores its int argument and passes 0 to the ParcelBase constructor.
   */
  public EmptyOptions(int unused) {
    super(0);
  }
}
