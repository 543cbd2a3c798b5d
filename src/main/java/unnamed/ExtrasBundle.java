package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Extras that travel with a call or a callback of the app's remote services, as a safe parcel. */
public final class ExtrasBundle extends ParcelBase {
    public static final Parcelable.Creator<ExtrasBundle> CREATOR = new Parcelable.Creator<ExtrasBundle>() {
        @Override
        public ExtrasBundle createFromParcel(Parcel parcel) {
            int end = D2dFlowResult.validateObjectHeader(parcel);
            Bundle extras = null;
            while (parcel.dataPosition() < end) {
                int header = D2dFlowResult.readHeader(parcel);
                if ((header & 0xFFFF) == 1) {
                    extras = (Bundle) D2dFlowResult.readParcelable(parcel, header, Bundle.CREATOR);
                } else {
                    D2dFlowResult.skipUnknownField(parcel, header);
                }
            }
            D2dFlowResult.ensureAtEnd(parcel, end);
            return new ExtrasBundle(extras);
        }

        @Override
        public ExtrasBundle[] newArray(int size) {
            return new ExtrasBundle[size];
        }
    };

    public final Bundle extras;

    public ExtrasBundle(Bundle extras) {
        this.extras = extras == null ? new Bundle() : extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = D2dFlowResult.beginObjectHeader(parcel, 20293);
        D2dFlowResult.writeParcelable(parcel, 1, this.extras, flags, false);
        D2dFlowResult.finishObjectHeader(parcel, header);
    }
}
