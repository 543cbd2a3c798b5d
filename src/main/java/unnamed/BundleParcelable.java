package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable that ParcelCreatorFactory builds from a parcel (case by case) whose fields the code
 * never reads one by one: its state travels as one bundle, read and written in the same order.
 */
public abstract class BundleParcelable implements Parcelable {
    public final Bundle state;

    protected BundleParcelable(Parcel parcel) {
        Bundle read = parcel.readBundle(getClass().getClassLoader());
        this.state = read != null ? read : new Bundle();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(state);
    }
}
