package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A byte payload carried in a binder reply, handed to the caller when the call succeeded. */
public final class BytesParcel implements Parcelable {
    public static final Parcelable.Creator<BytesParcel> CREATOR = new Parcelable.Creator<BytesParcel>() {
        @Override
        public BytesParcel createFromParcel(Parcel parcel) {
            return new BytesParcel(parcel.createByteArray());
        }

        @Override
        public BytesParcel[] newArray(int size) {
            return new BytesParcel[size];
        }
    };

    public final byte[] payload;

    public BytesParcel(byte[] payload) {
        this.payload = payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(payload);
    }
}
