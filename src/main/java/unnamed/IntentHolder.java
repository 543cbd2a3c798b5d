package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An intent that travels in a parcel or bundle: its extras stay open to additions through
 * {@link #extras} until {@link #toIntent} makes the intent again.
 */
public final class IntentHolder implements Parcelable {
    public static final Parcelable.Creator<IntentHolder> CREATOR = new Parcelable.Creator<IntentHolder>() {
        @Override
        public IntentHolder createFromParcel(Parcel parcel) {
            return new IntentHolder(Intent.CREATOR.createFromParcel(parcel));
        }

        @Override
        public IntentHolder[] newArray(int size) {
            return new IntentHolder[size];
        }
    };

    private final Intent base;
    public final Bundle extras;

    public IntentHolder(Intent intent) {
        this.base = new Intent(intent);
        Bundle given = intent.getExtras();
        this.extras = given != null ? given : new Bundle();
        this.base.replaceExtras((Bundle) null);
    }

    /** The intent with the extras as they are now. */
    public Intent toIntent() {
        return new Intent(base).replaceExtras(extras);
    }

    public Intent getIntent() {
        return toIntent();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        toIntent().writeToParcel(parcel, flags);
    }

    @Override
    public String toString() {
        return "IntentHolder(" + toIntent() + ")";
    }
}
