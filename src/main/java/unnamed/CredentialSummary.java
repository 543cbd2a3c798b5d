package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable credential summary. Its callers (SelectionFilter kinds 12-14) only touch CREATOR to
 * initialise the class; no caller reads any field, so the parcel carries none.
 */
public final class CredentialSummary implements Parcelable {
    public static final Parcelable.Creator<CredentialSummary> CREATOR = new Parcelable.Creator<CredentialSummary>() {
        @Override
        public CredentialSummary createFromParcel(Parcel in) {
            return new CredentialSummary();
        }

        @Override
        public CredentialSummary[] newArray(int size) {
            return new CredentialSummary[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
