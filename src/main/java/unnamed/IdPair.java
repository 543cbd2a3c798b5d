/*
 * Parcelable value that pairs an account name with a pseudonym string. The constructor reads both
 * strings from a Parcel in the same order that writeToParcel writes them. Two pairs are equal only
 * when both strings match, with null matching null, and the hash covers the same two fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class IdPair extends ParcelBase {

    public static final Parcelable.Creator<IdPair> CREATOR = new IndexedParcelCreator(3);

    private final String accountName;
    private final String pseudonym;

    /**
     * Reads the account name first and then the pseudonym. If this order differs from
     * writeToParcel, the two values come back swapped.
     */
    public IdPair(Parcel parcel) {
        this.accountName = parcel.readString();
        String pseudonym = parcel.readString();
        D2dFlowResult.checkNotNull(pseudonym);
        this.pseudonym = pseudonym;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof IdPair) {
            IdPair idPair = (IdPair) object;
            if (Objects.equals(this.accountName, idPair.accountName) && Objects.equals(this.pseudonym, idPair.pseudonym)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(accountName, pseudonym);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.accountName);
        parcel.writeString(this.pseudonym);
    }
}
