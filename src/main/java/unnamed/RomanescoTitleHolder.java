/*
 * Parcelable wrapper around a single title string; equality and hashing use only that string.
 * writeToParcel writes the title as field 2 inside a header block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class RomanescoTitleHolder extends ParcelBase implements Parcelable {

    public static final Parcelable.Creator<RomanescoTitleHolder> CREATOR = new IndexedParcelCreator(9);

    public final String title;

    public RomanescoTitleHolder(String title) {
        this.title = title;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof RomanescoTitleHolder) {
            if (this == object) {
                return true;
            }
            // Objects.equals treats two null titles as equal, which keeps equals consistent with
            // hashCode.
            return Objects.equals(this.title, ((RomanescoTitleHolder) object).title);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.title);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        String str = this.title;
        // The position returned here must be handed to finishHeader once the title has been
        // written.
        int beginHeader = D2dFlowResult.beginHeader(parcel, 20293);
        D2dFlowResult.writeString(parcel, 2, str, false);
        D2dFlowResult.finishHeader(parcel, beginHeader);
    }
}
