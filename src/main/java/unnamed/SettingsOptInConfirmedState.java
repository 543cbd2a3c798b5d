/*
 * Parcelable snapshot of a confirmed backup opt-in: the result, whether to skip the result screen,
 * two optional intents and a unicorn flag. It compares by value and can be packed into a Bundle
 * under a single key. writeToParcel fixes the field order that CREATOR has to read back.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SettingsOptInConfirmedState implements Parcelable {
    public static final Parcelable.Creator<SettingsOptInConfirmedState> CREATOR = new ParcelCreator(3);
    public final PagedBackupSettings optInResult;
    public final boolean skipResultScreen;
    public final PendingIntent photosSettingsIntent;
    public final Intent playStoreIntent;
    public final boolean unicorn;

    public SettingsOptInConfirmedState(PagedBackupSettings optInResult, boolean skipResultScreen, PendingIntent photosSettingsIntent, Intent playStoreIntent, boolean unicorn) {
        // Only optInResult is null-checked; either intent may be null, and hashCode and
        // writeParcelable both handle that.
        optInResult.getClass();
        this.optInResult = optInResult;
        this.skipResultScreen = skipResultScreen;
        this.photosSettingsIntent = photosSettingsIntent;
        this.playStoreIntent = playStoreIntent;
        this.unicorn = unicorn;
    }

    public final Bundle toBundle() {
        // Single-entry Bundle keyed "BACKUP_OPT_IN_RESULT_STATE" that holds this object.
        return BundleUtils.bundleOf(new Pair2("BACKUP_OPT_IN_RESULT_STATE", this));
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Compares all five fields: objects and intents through StringUtils2.areEqual, booleans
        // directly.
        return (object instanceof SettingsOptInConfirmedState) && StringUtils2.areEqual(this.optInResult, ((SettingsOptInConfirmedState) object).optInResult) && this.skipResultScreen == ((SettingsOptInConfirmedState) object).skipResultScreen && StringUtils2.areEqual(this.photosSettingsIntent, ((SettingsOptInConfirmedState) object).photosSettingsIntent) && StringUtils2.areEqual(this.playStoreIntent, ((SettingsOptInConfirmedState) object).playStoreIntent) && this.unicorn == ((SettingsOptInConfirmedState) object).unicorn;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A 31-multiplier chain in field order. With both intents null it reduces to
        // ((optInResult.hashCode()*31 + hash(skip))*961)*31 + hash(unicorn), and int overflow
        // wraps silently.
        int hashCode = this.optInResult.hashCode() * 31;
        PendingIntent pendingIntent = this.photosSettingsIntent;
        int i = 0;
        int hashCode2 = (((hashCode + HashUtil.hash(this.skipResultScreen)) * 31) + (pendingIntent == null ? 0 : pendingIntent.hashCode())) * 31;
        Intent intent = this.playStoreIntent;
        if (intent != null) {
            i = intent.hashCode();
        }
        return ((hashCode2 + i) * 31) + HashUtil.hash(this.unicorn);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SettingsOptInConfirmedState(optInResult=" + this.optInResult + ", skipResultScreen=" + this.skipResultScreen + ", photosSettingsIntent=" + this.photosSettingsIntent + ", playStoreIntent=" + this.playStoreIntent + ", isUnicorn=" + this.unicorn + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        // The result goes out as proto bytes, so CREATOR has to parse it back from a byte array.
        parcel.writeByteArray(this.optInResult.toByteArray());
        // Booleans are written as ints, 1 for true and 0 for false.
        parcel.writeInt(this.skipResultScreen ? 1 : 0);
        // Intents go through writeParcelable, which also accepts null, and the caller's flags are
        // passed along.
        parcel.writeParcelable(this.photosSettingsIntent, i);
        parcel.writeParcelable(this.playStoreIntent, i);
        parcel.writeInt(this.unicorn ? 1 : 0);
    }
}
