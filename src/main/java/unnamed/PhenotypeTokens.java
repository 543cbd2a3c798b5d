package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The phenotype service's experiment tokens result (callback code 6). Nothing in the app reads its contents, so
 * it keeps none: reading one skips its fields.
 */
public final class PhenotypeTokens extends SafeParcelableBase {
  public static final Parcelable.Creator<PhenotypeTokens> CREATOR = (Parcelable.Creator<PhenotypeTokens>) (Parcelable.Creator) new IndexedParcelCreator(24);

  public PhenotypeTokens() {
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    ParcelWriter.finishObjectHeader(dest, ParcelWriter.beginObjectHeader(dest));
  }
}
