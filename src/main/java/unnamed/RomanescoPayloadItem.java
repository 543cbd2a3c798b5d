package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One item of a RomanescoPayload: how many contacts the backup holds for one account type (the
 * contacts-backup info counts Google, SIM and device contacts from these).
 */
public final class RomanescoPayloadItem extends ParcelBase implements Parcelable {
    public static final Parcelable.Creator<RomanescoPayloadItem> CREATOR = new IndexedParcelCreator(21);

    public final String accountType;
    public final Integer count;

    public RomanescoPayloadItem(String accountType, Integer count) {
        this.accountType = accountType;
        this.count = count;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof RomanescoPayloadItem) {
            if (this == object) {
                return true;
            }
            RomanescoPayloadItem that = (RomanescoPayloadItem) object;
            return Objects.equals(this.accountType, that.accountType) && Objects.equals(this.count, that.count);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.accountType, this.count);
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        int beginHeader = D2dFlowResult.beginHeader(out, 20293);
        D2dFlowResult.writeString(out, 2, this.accountType, false);
        D2dFlowResult.writeIntegerObject(out, 3, this.count);
        D2dFlowResult.finishHeader(out, beginHeader);
    }
}
