/*
 * Parcelable result that holds two ints and a Status. Two results are equal only when all three
 * values match, and the hash covers the same three. writeToParcel writes code, total and status as
 * ids 2, 3 and 4 inside a header block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class RomanescoStatusResult extends ParcelBase {

    public static final Parcelable.Creator<RomanescoStatusResult> CREATOR = new IndexedParcelCreator(6);

    public final int code;
    public final int total;
    public final Status status;

    public RomanescoStatusResult(int i, int i2, Status status) {
        this.code = i;
        this.total = i2;
        this.status = status;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof RomanescoStatusResult) {
            if (this == object) {
                return true;
            }
            RomanescoStatusResult that = (RomanescoStatusResult) object;
            // The ints are boxed only so that Objects.equals can be used. Results with code 1 and
            // total 5 on both sides still differ unless their Status objects are also equal.
            if (!Objects.equals(Integer.valueOf(that.code), Integer.valueOf(this.code)) || !Objects.equals(Integer.valueOf(that.total), Integer.valueOf(this.total)) ||
                    !Objects.equals(that.status, this.status)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.code, this.total, this.status);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int k = this.code;
        int beginHeader = D2dFlowResult.beginHeader(parcel, 20293);
        D2dFlowResult.writeInt(parcel, 2, k);
        D2dFlowResult.writeInt(parcel, 3, this.total);
        // The flags are passed on to the nested Status write, which is written as id 4.
        D2dFlowResult.writeParcelable(parcel, 4, this.status, i, false);
        D2dFlowResult.finishHeader(parcel, beginHeader);
    }

}
