/*
 * Holds an account id, which may be null, and an enabled flag, with value equality, so two states
 * match when both fields match.
 */
package unnamed;

public final class ConsentState {
    public final String accountId;
    public final boolean isEnabled;

    public ConsentState(String accountId, boolean isEnabled) {
        this.accountId = accountId;
        this.isEnabled = isEnabled;
    }

    /** The account, first in a destructuring (accountId, enabled). */
    public final String component1() {
        return accountId;
    }

    /**
     * The second destructuring component, the enabled flag.
     */
    public final boolean component2() {
        return isEnabled;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ConsentState)) {
            return false;
        }
        ConsentState consentState = (ConsentState) object;
        if (!StringUtils2.areEqual(accountId, consentState.accountId)) {
            return false;
        }
        boolean z = isEnabled;
        boolean z2 = consentState.isEnabled;
        return z == z2;
    }

    @Override
    public final int hashCode() {
        String str = accountId;
        // A null account hashes as 0, so ConsentState(null, false) hashes to hashBoolean(false).
        // This agrees with equals, which compares the id and then the flag.
        return (str == null ? 0 : str.hashCode()) * 31 + HashUtil.hashBoolean(isEnabled);
    }

    @Override
    public final String toString() {
        return "ConsentState(accountId=" + accountId + ", isEnabled=" + isEnabled + ")";
    }
}
