package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The phenotype service's dogfood token result (callback code 7). Nothing in the app reads its contents, so
 * it keeps none: reading one skips its fields.
 */
public final class PhenotypeTokenSet extends SafeParcelableBase {
  public static final Parcelable.Creator<PhenotypeTokenSet> CREATOR = (Parcelable.Creator<PhenotypeTokenSet>) (Parcelable.Creator) new IndexedParcelCreator(25);

  public PhenotypeTokenSet() {
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    ParcelWriter.finishObjectHeader(dest, ParcelWriter.beginObjectHeader(dest));
  }
}
