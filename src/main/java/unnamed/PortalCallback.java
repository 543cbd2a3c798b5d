package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** A two-line action with its two intents, as ParcelCreatorFactory case 14 reads it (built by ActionFactory). */
public final class PortalCallback implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<PortalCallback> CREATOR = new ParcelCreatorFactory(14);
    public final String primaryText;
    public final String secondaryText;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final long timestamp;
    public final int firstValue;
    public final int secondValue;
    public final Intent firstIntent;
    public final Intent secondIntent;

    PortalCallback(String primaryText, String secondaryText, boolean firstFlag, boolean secondFlag, long timestamp, int firstValue, int secondValue, Intent firstIntent, Intent secondIntent) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.timestamp = timestamp;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstIntent = firstIntent;
        this.secondIntent = secondIntent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes in the order case 14 reads: texts, first flag, values, intents, second flag, long. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(primaryText);
        parcel.writeString(secondaryText);
        parcel.writeInt(firstFlag ? 1 : 0);
        parcel.writeInt(firstValue);
        parcel.writeInt(secondValue);
        parcel.writeParcelable(firstIntent, flags);
        parcel.writeParcelable(secondIntent, flags);
        parcel.writeInt(secondFlag ? 1 : 0);
        parcel.writeLong(timestamp);
    }
}
