/*
 * Holds an account name, type and data set together with version, flags, limit and included and
 * excluded account lists, and lets them be compared, hashed and sent through a Parcel. The Parcel
 * constructor and writeToParcel must handle the same eight fields in the same order. equals and
 * hashCode also cover those same eight fields, so the class can serve as a map key or set member.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import java.util.Arrays;

public final class AccountSelection implements Parcelable {
    private String accountName;
    private String accountType;
    private String dataSet;
    public int version;
    public int flags;
    public int limit;
    public String[] includedAccounts;
    public String[] excludedAccounts;

    @Override
    public final int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor.
        return 0;
    }

    /**
     * Leaves dataSet and both arrays null, and version, flags and limit at zero.
     */
    public AccountSelection(String accountName, String accountType) {
        this.accountName = accountName;
        this.accountType = accountType;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof AccountSelection) {
            AccountSelection accountSelection = (AccountSelection) o;
            // Arrays.equals compares element by element, so two null arrays match but a null array
            // and an empty one do not; the strings may be null on either side through
            // Objects.equals.
            if (Objects.equals(accountName, accountSelection.accountName) &&
                    Objects.equals(accountType, accountSelection.accountType) &&
                    Objects.equals(dataSet, accountSelection.dataSet) &&
                    version == accountSelection.version &&
                    flags == accountSelection.flags &&
                    limit == accountSelection.limit &&
                    Arrays.equals(includedAccounts, accountSelection.includedAccounts) &&
                    Arrays.equals(excludedAccounts, accountSelection.excludedAccounts))
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same eight fields as equals, using Arrays.hashCode so equal array contents
        // give equal hashes.
        return Objects.hash(
                accountName,
                accountType,
                dataSet,
                version,
                flags,
                limit,
                Arrays.hashCode(includedAccounts),
                Arrays.hashCode(excludedAccounts));
    }

    public AccountSelection() {
    }

    public AccountSelection(
            String accountName,
            String accountType,
            String dataSet,
            int version,
            int flags,
            int limit,
            String[] includedAccounts,
            String[] excludedAccounts) {
        this.accountName = accountName;
        this.accountType = accountType;
        this.dataSet = dataSet;
        this.version = version;
        this.flags = flags;
        this.limit = limit;
        // The caller's arrays are stored by reference, so later changes to them show through this
        // object and its hash.
        this.includedAccounts = includedAccounts;
        this.excludedAccounts = excludedAccounts;
    }

    public AccountSelection(Parcel parcel) {
        // Reads three strings, three ints, then two string arrays, matching writeToParcel;
        // reordering either side shifts every later field.
        accountName = parcel.readString();
        accountType = parcel.readString();
        dataSet = parcel.readString();
        version = parcel.readInt();
        flags = parcel.readInt();
        limit = parcel.readInt();
        includedAccounts = parcel.createStringArray();
        excludedAccounts = parcel.createStringArray();
    }

    public static final Creator<AccountSelection> CREATOR = new ParcelCreator(2);

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(accountName);
        parcel.writeString(accountType);
        parcel.writeString(dataSet);
        parcel.writeInt(version);
        parcel.writeInt(flags);
        parcel.writeInt(limit);
        parcel.writeStringArray(includedAccounts);
        parcel.writeStringArray(excludedAccounts);
    }

    /**
     * The int argument is ignored, so every field keeps its default, as with the no-argument
     * constructor.
     */
    public AccountSelection(int i) {
    }
}
