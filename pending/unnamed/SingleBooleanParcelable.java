package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SingleBooleanParcelable extends jfm {
   public static final Parcelable.Creator<SingleBooleanParcelable> CREATOR = new ParcelableCreator(6);
   public final boolean enabled;

   public SingleBooleanParcelable(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = jhe.q(parcel, 20293);
      jhe.t(parcel, 1, this.enabled);
      jhe.r(parcel, header);
   }
}
