/*
 * Holds LockPatternView2's saved state for recreation: a string, count, enabled flag, mode,
 * visibility flag and locked flag on top of the superclass state. The Parcel constructor must read
 * in the exact order writeToParcel writes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class LockPatternView2SavedState extends View.BaseSavedState
{
    public static final Parcelable.Creator<LockPatternView2SavedState> CREATOR;
    public final String text;
    public final int count;
    public final boolean enabled;
    public final int mode;
    public final boolean visible;
    public final boolean locked;
    
    static {
        CREATOR = new ParcelableCreator(7);
    }
    
    public LockPatternView2SavedState(final Parcel parcel) {
        super(parcel);
        this.text = parcel.readString();
        this.count = parcel.readInt();
        // A null class loader is passed; the boxed Boolean written by writeValue is read back and
        // unboxed.
        this.enabled = (boolean)parcel.readValue(null);
        this.mode = parcel.readInt();
        this.visible = (boolean)parcel.readValue(null);
        // Locked travels as an int, 1 for true and 0 for false; any non-zero value reads as true.
        this.locked = parcel.readInt() != 0;
    }
    
    public LockPatternView2SavedState(final Parcelable parcelable, final String text, final int count, final boolean enabled, final int mode, final boolean visible, final boolean locked) {
        super(parcelable);
        this.text = text;
        this.count = count;
        this.enabled = enabled;
        this.mode = mode;
        this.visible = visible;
        this.locked = locked;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Superclass state is written first and consumed first by the Parcel constructor.
        super.writeToParcel(parcel, n);
        parcel.writeString(this.text);
        parcel.writeInt(this.count);
        parcel.writeValue((Object)this.enabled);
        parcel.writeInt(this.mode);
        parcel.writeValue((Object)this.visible);
        parcel.writeInt((this.locked ? 1 : 0));
    }
}
