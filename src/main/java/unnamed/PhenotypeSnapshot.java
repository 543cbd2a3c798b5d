package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The phenotype service's snapshot result (callback codes 4 and 10). Nothing in the app reads its
 * contents, so it keeps none: reading one skips its fields.
 */
public final class PhenotypeSnapshot extends SafeParcelableBase {
  public static final Parcelable.Creator<PhenotypeSnapshot> CREATOR = (Parcelable.Creator<PhenotypeSnapshot>) (Parcelable.Creator) new IndexedParcelCreator(23);

  public PhenotypeSnapshot() {
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    ParcelWriter.finishObjectHeader(dest, ParcelWriter.beginObjectHeader(dest));
  }
}
