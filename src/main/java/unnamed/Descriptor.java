package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A descriptor that a listing carries across binders and a cache entry keeps; it holds no fields of its own. */
public final class Descriptor implements Parcelable {
    public static final Parcelable.Creator<Descriptor> CREATOR = new Parcelable.Creator<Descriptor>() {
        @Override
        public Descriptor createFromParcel(Parcel source) {
            return new Descriptor();
        }

        @Override
        public Descriptor[] newArray(int size) {
            return new Descriptor[size];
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
