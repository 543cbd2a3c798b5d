/*
 * Groups an account id, the matching Android Account, a verification token and an opaque token as
 * one value compared field by field.
 */
package unnamed;

import android.accounts.Account;

public final class AccountAuthDetails {
    private final AccountId accountId;
    public final Account androidAccount;
    public final VerificationToken credentialStrategy;
    public final OpaqueToken authContext;

    public AccountAuthDetails(AccountId accountId, Account androidAccount, VerificationToken credentialStrategy, OpaqueToken authContext) {
        this.accountId = accountId;
        this.androidAccount = androidAccount;
        this.credentialStrategy = credentialStrategy;
        this.authContext = authContext;
    }

    /**
     * Identity returns true at once. Otherwise the other object must be an AccountAuthDetails
     * whose four fields all match through StringUtils2.equal.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this != other) {
            if (!(other instanceof AccountAuthDetails)) {
                result = false;
            } else {
                AccountAuthDetails details = (AccountAuthDetails)other;
                result = StringUtils2.equal(this.accountId, details.accountId) &&
                         StringUtils2.equal(this.androidAccount, details.androidAccount) &&
                         StringUtils2.equal(this.credentialStrategy, details.credentialStrategy) &&
                         StringUtils2.equal(this.authContext, details.authContext);
            }
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Folds the four field hashes in field order with multiplier 31, so equal objects hash
        // alike. Example: hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        return ((this.accountId.hashCode() * 31 + this.androidAccount.hashCode()) * 31 + this.credentialStrategy.hashCode()) * 31 + this.authContext.hashCode();
    }

    @Override
    public final String toString() {
        return "AccountAuthDetails(accountId=" + this.accountId + ", androidAccount=" + this.androidAccount + ", credentialStrategy=" + this.credentialStrategy
                + ", authContext=" + this.authContext + ")";
    }
}
