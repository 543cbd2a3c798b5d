/*
 * Keys state to one account name; equality, hash and text depend only on accountName.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class AccountEnabledKey extends RestoreSetupUtils {
    public final String accountName;

    public AccountEnabledKey(String accountName) {
        // Uses the same null byte array constructor of RestoreSetupUtils that the empty singleton
        // keys use.
        super((byte[]) null);
        this.accountName = accountName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Intrinsics.areEqual treats two null names as equal and does not throw on null.
            return other instanceof AccountEnabledKey &&
                   Intrinsics.areEqual(this.accountName, ((AccountEnabledKey) other).accountName);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.accountName.hashCode();
    }

    @Override
    public final String toString() {
        return "On(accountName=" + this.accountName + ")";
    }
}
