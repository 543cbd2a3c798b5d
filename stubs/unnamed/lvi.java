// Stand-in for the Play services result parcel (obfuscated lvi) that lvl's call 1 replies with; its
// fields are read by no file, so it carries none.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class lvi implements Parcelable {
    public static final Parcelable.Creator<lvi> CREATOR = new Parcelable.Creator<lvi>() {
        @Override
        public lvi createFromParcel(Parcel in) {
            return new lvi();
        }

        @Override
        public lvi[] newArray(int size) {
            return new lvi[size];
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
