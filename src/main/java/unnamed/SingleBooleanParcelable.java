/*
 * Parcelable holding one enabled boolean, written as field 1 between D2dFlowResult.beginHeader and
 * finishHeader. BackupClient.restoreAppTogglesConsents sends it, and CREATOR is
 * ParcelableCreator(6).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SingleBooleanParcelable extends ParcelBase {
   public static final Parcelable.Creator<SingleBooleanParcelable> CREATOR = new ParcelableCreator(6);
   public final boolean enabled;

   public SingleBooleanParcelable(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = D2dFlowResult.beginHeader(parcel, 20293);
      D2dFlowResult.writeBoolean(parcel, 1, this.enabled);
      D2dFlowResult.finishHeader(parcel, header);
   }
}
