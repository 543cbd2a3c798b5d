/*
 * Holds a lock pattern view's saved state for recreation: a string, an int count and two booleans
 * on top of the superclass state. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class LockPatternViewSavedState extends View.BaseSavedState
{
    public static final Parcelable.Creator<LockPatternViewSavedState> CREATOR;
    public final String text;
    public final int count;
    public final boolean enabled;
    public final boolean visible;
    
    public LockPatternViewSavedState(final Parcel parcel) {
        super(parcel);
        this.text = parcel.readString();
        this.count = parcel.readInt();
        // readValue returns an Object holding the Boolean that writeToParcel boxed, and it is
        // unboxed here.
        this.enabled = (boolean)parcel.readValue(this.getClass().getClassLoader());
        this.visible = (boolean)parcel.readValue(this.getClass().getClassLoader());
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Superclass state goes first so the Parcel constructor's super call consumes it before
        // the fields.
        super.writeToParcel(parcel, n);
        parcel.writeString(this.text);
        parcel.writeInt(this.count);
        parcel.writeValue((Object)this.enabled);
        parcel.writeValue((Object)this.visible);
    }
    
    static {
        // The platform uses CREATOR to rebuild instances from a Parcel.
        CREATOR = new ParcelableCreator(6);
    }
    
    public LockPatternViewSavedState(final Parcelable parcelable, final String text, final int count, final boolean enabled, final boolean visible) {
        super(parcelable);
        this.text = text;
        this.count = count;
        this.enabled = enabled;
        this.visible = visible;
    }
}
