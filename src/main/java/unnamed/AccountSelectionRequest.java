/*
 * Value type pairing a list of accounts with the removal behavior to apply, with equality, hashing
 * and text built from both fields.
 */
package unnamed;

import java.util.List;

public final class AccountSelectionRequest {

    public final List accounts;
    public final AccountRemovalBehavior accountRemovalBehavior;

    public AccountSelectionRequest(List accounts, AccountRemovalBehavior behavior) {
        this.accounts = accounts;
        this.accountRemovalBehavior = behavior;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (this != o) {
            if (o instanceof AccountSelectionRequest) {
                AccountSelectionRequest casted = (AccountSelectionRequest) o;
                // Two requests are equal only when their account lists compare equal and the
                // behavior is the same enum constant.
                if (StringUtils2.areEqual(this.accounts, casted.accounts) && this.accountRemovalBehavior == casted.accountRemovalBehavior) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so a null list or behavior throws
        // NullPointerException when the request is hashed.
        return this.accounts.hashCode() * 31 + this.accountRemovalBehavior.hashCode();
    }

    @Override
    public final String toString() {
        return "Request(accounts=" + this.accounts + ", accountRemovalBehavior=" + this.accountRemovalBehavior + ")";
    }
}
