/*
 * Parcelable wrapper around a single description string; equality and hashing use only that
 * string. writeToParcel writes the string as field 2 inside a block that beginHeader opens and
 * finishHeader closes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class RomanescoDescriptionHolder extends ParcelBase implements Parcelable {

    public static final Parcelable.Creator<RomanescoDescriptionHolder> CREATOR = new IndexedParcelCreator(10);

    public final String description;

    public RomanescoDescriptionHolder(String str) {
        this.description = str;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof RomanescoDescriptionHolder) {
            if (this == o) {
                return true;
            }
            // Objects.equals treats two null descriptions as equal, which matches hashCode.
            return Objects.equals(this.description, ((RomanescoDescriptionHolder) o).description);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.description);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        String str = this.description;
        // beginHeader returns a position that finishHeader needs in order to close the block, so
        // every field write has to fall between these two calls.
        int beginHeader = D2dFlowResult.beginHeader(parcel, 20293);
        D2dFlowResult.writeString(parcel, 2, str, false);
        D2dFlowResult.finishHeader(parcel, beginHeader);
    }
}
