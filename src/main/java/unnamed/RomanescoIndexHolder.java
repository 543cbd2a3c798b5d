/*
 * Parcelable wrapper around one nullable Integer; equality and hashing use only that value.
 * writeToParcel writes the value as field 2 inside a header block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class RomanescoIndexHolder extends ParcelBase implements Parcelable {
    public static final Parcelable.Creator<RomanescoIndexHolder> CREATOR = new IndexedParcelCreator(8);

    public final Integer index;

    public RomanescoIndexHolder(Integer i) {
        this.index = i;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof RomanescoIndexHolder) {
            if (this == object) {
                return true;
            }
            // Two holders with null indexes are equal, and two holding the same number, such as 4
            // and 4, are equal even if the Integer objects are different.
            return Objects.equals(this.index, ((RomanescoIndexHolder) object).index);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.index);
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Integer index = this.index;
        // The position returned here must be passed to finishHeader once the field has been
        // written.
        int beginHeader = D2dFlowResult.beginHeader(out, 20293);
        D2dFlowResult.writeIntegerObject(out, 2, index);
        D2dFlowResult.finishHeader(out, beginHeader);
    }
}
