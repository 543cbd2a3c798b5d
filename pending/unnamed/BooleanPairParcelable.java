package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanPairParcelable extends jfm {
   public static final Parcelable.Creator<BooleanPairParcelable> CREATOR = new ParcelableCreator(5);
   public final boolean enabled;
   public final boolean wifiOnly;

   public BooleanPairParcelable(boolean enabled, boolean wifiOnly) {
      this.enabled = enabled;
      this.wifiOnly = wifiOnly;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = jhe.q(parcel, 20293);
      jhe.t(parcel, 1, this.enabled);
      jhe.t(parcel, 2, this.wifiOnly);
      jhe.r(parcel, header);
   }
}
