/*
 * Parcelable pair of booleans, enabled and wifiOnly, fixed at construction. writeToParcel writes
 * them as fields 1 and 2 between D2dFlowResult.beginHeader and finishHeader, passing finishHeader
 * the value that beginHeader returned. CREATOR is ParcelableCreator(5).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanPairParcelable extends ParcelBase {
   public static final Parcelable.Creator<BooleanPairParcelable> CREATOR = new ParcelableCreator(5);
   public final boolean enabled;
   public final boolean wifiOnly;

   public BooleanPairParcelable(boolean enabled, boolean wifiOnly) {
      this.enabled = enabled;
      this.wifiOnly = wifiOnly;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = D2dFlowResult.beginHeader(parcel, 20293);
      D2dFlowResult.writeBoolean(parcel, 1, this.enabled);
      D2dFlowResult.writeBoolean(parcel, 2, this.wifiOnly);
      D2dFlowResult.finishHeader(parcel, header);
   }
}
