/*
 * Saved view state for a screen lock view. It extends View.BaseSavedState, so the superclass state
 * is written before these fields and read before them. Its CREATOR is a ParcelCreatorFactory built
 * with selector 0, which calls the Parcel constructor here.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ScreenLockSavedState extends View.BaseSavedState {
   public static final Parcelable.Creator<ScreenLockSavedState> CREATOR = new ParcelCreatorFactory(0);
   public final boolean enabled;
   public final boolean focused;
   public final int mode;
   public final int position;
   public final boolean text;
   public final String visible;

   public ScreenLockSavedState(Parcel parcel) {
      super(parcel);
      // The read order, string, int, value, int, value, int, must mirror writeToParcel exactly.
      this.visible = parcel.readString();
      this.position = parcel.readInt();
      // readValue returns Object, and the cast unboxes it, so a null stored value would throw
      // NullPointerException.
      this.text = (Boolean)parcel.readValue(null);
      this.mode = parcel.readInt();
      this.enabled = (Boolean)parcel.readValue(null);
      // focused travels as a plain int 0 or 1, while text and enabled go through writeValue, and
      // both sides must keep this split.
      this.focused = parcel.readInt() != 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeString(this.visible);
      parcel.writeInt(this.position);
      parcel.writeValue(Boolean.valueOf(this.text));
      parcel.writeInt(this.mode);
      parcel.writeValue(Boolean.valueOf(this.enabled));
      byte focusedValue;
      if (this.focused) {
         focusedValue = 1;
      } else {
         focusedValue = 0;
      }

      parcel.writeInt(focusedValue);
   }

   /**
    * Used when saving state, with superState taken from the view's superclass.
    */
   public ScreenLockSavedState(Parcelable superState, String visible, int position, boolean text, int mode, boolean enabled, boolean focused) {
      super(superState);
      this.visible = visible;
      this.position = position;
      this.text = text;
      this.mode = mode;
      this.enabled = enabled;
      this.focused = focused;
   }
}
