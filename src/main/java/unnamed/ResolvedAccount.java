/*
 * Pairs an AccountId with its Android Account in final fields, with equality and hashing over
 * both.
 */
package unnamed;

import android.accounts.Account;

public final class ResolvedAccount {
    public final AccountId accountId;
    public final Account androidAccount;

    public ResolvedAccount(AccountId id, Account account) {
        this.accountId = id;
        this.androidAccount = account;
    }

    /**
     * Identity returns true at once. Otherwise the other object must be a ResolvedAccount whose id
     * and account both match through StringUtils2.equal.
     */
    public final boolean equals(Object other) {
        boolean result;
        if (this != other) {
            if (!(other instanceof ResolvedAccount)) {
                result = false;
            } else {
                ResolvedAccount ra = (ResolvedAccount)other;
                result = StringUtils2.equal(this.accountId, ra.accountId) &&
                         StringUtils2.equal(this.androidAccount, ra.androidAccount);
            }
        } else {
            result = true;
        }
        return result;
    }

    public final int hashCode() {
        // Combines the two hashes as id * 31 + account, matching equals. Example: hashes 2 and 5
        // give 67.
        return this.accountId.hashCode() * 31 + this.androidAccount.hashCode();
    }

    public final String toString() {
        return "ResolvedAccount(accountId=" + this.accountId + ", androidAccount=" + this.androidAccount + ")";
    }
}
