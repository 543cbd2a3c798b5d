/*
 * Wraps an activity result code and an optional Intent so that it can be parceled, printed or
 * applied to an Activity. writeToParcel writes the code, then a 0 or 1 presence flag, then the
 * Intent only when the flag is 1, so any reader must consume the fields in that order.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelCreator2(10);
    public final Intent data;
    public final int resultCode;

    public ActivityResult(int i, Intent intent) {
        this.resultCode = i;
        this.data = intent;
    }

    /** Sets this result on the activity and finishes it: a contract's way of ending a screen. */
    public final void deliverTo(Activity activity) {
        activity.setResult(resultCode, data);
        activity.finish();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        String str;
        int i = this.resultCode;
        if (i != -1) {
            // Example: -1 prints as RESULT_OK and 0 prints as RESULT_CANCELED, while any other
            // code, such as 5, prints as its number.
            str = i != 0 ? String.valueOf(i) : "RESULT_CANCELED";
        } else {
            str = "RESULT_OK";
        }
        return "ActivityResult{resultCode=" + str + ", data=" + this.data + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A null parcel throws NullPointerException here, before anything is written.
        parcel.getClass();
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        if (intent == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        intent.writeToParcel(parcel, i);
    }
}
