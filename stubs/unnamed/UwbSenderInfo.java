// Stand-in for the UWB sender info of Play services' nearby connections, under the name the code
// gives it: a device that may range with this one over ultra-wideband. This app makes none.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class UwbSenderInfo implements Parcelable {
    public static final Parcelable.Creator<UwbSenderInfo> CREATOR = new Parcelable.Creator<UwbSenderInfo>() {
        @Override
        public UwbSenderInfo createFromParcel(Parcel source) {
            return new UwbSenderInfo();
        }

        @Override
        public UwbSenderInfo[] newArray(int size) {
            return new UwbSenderInfo[size];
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
