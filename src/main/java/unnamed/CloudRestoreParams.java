/*
 * Holds the options of one cloud restore run as an immutable value: an account, a set of flags, a
 * preselected numeric restore token and two optional hashed strings. equals, hashCode and toString
 * all cover the same twelve fields. Two instances built from equal arguments therefore compare
 * equal, hash alike and print alike.
 */
package unnamed;

import android.accounts.Account;

public final class CloudRestoreParams {
    /**
     * Must be non-null, because equals, hashCode and toString all call methods on it.
     */
    public final Account account;
    public final boolean isDeferred;
    public final boolean isEnterpriseFlow;
    public final boolean isRestoreAnytime;
    public final boolean isWorkProfileAppsOnly;
    public final boolean isWorkProfileFullRestore;
    /**
     * The two hashed strings may be null; equals treats two nulls as equal, and hashCode hashes
     * null to 0.
     */
    public final String preselectedHashedParentId;
    public final String preselectedHashedRestoreToken;
    public final long preselectedRestoreToken;
    public final boolean shouldCallSystemRestore;
    public final boolean shouldFetchDevicesWithNoBackup;
    public final boolean shouldRunFinalHold;

    /**
     * The parameter order differs from the field declaration order, and the two string arguments
     * come last, token before parent id.
     */
    public CloudRestoreParams(Account account, boolean isDeferred, boolean isRestoreAnytime, long preselectedRestoreToken, boolean shouldCallSystemRestore, boolean shouldRunFinalHold, boolean isEnterpriseFlow, boolean isWorkProfileAppsOnly, boolean isWorkProfileFullRestore, boolean shouldFetchDevicesWithNoBackup, String preselectedHashedRestoreToken, String preselectedHashedParentId) {
        this.account = account;
        this.isDeferred = isDeferred;
        this.isRestoreAnytime = isRestoreAnytime;
        this.preselectedRestoreToken = preselectedRestoreToken;
        this.shouldCallSystemRestore = shouldCallSystemRestore;
        this.shouldRunFinalHold = shouldRunFinalHold;
        this.isEnterpriseFlow = isEnterpriseFlow;
        this.isWorkProfileAppsOnly = isWorkProfileAppsOnly;
        this.isWorkProfileFullRestore = isWorkProfileFullRestore;
        this.shouldFetchDevicesWithNoBackup = shouldFetchDevicesWithNoBackup;
        this.preselectedHashedRestoreToken = preselectedHashedRestoreToken;
        this.preselectedHashedParentId = preselectedHashedParentId;
    }

    public CloudRestoreParams() {
        // Throws NullPointerException, so instances can only come from the full constructor.
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CloudRestoreParams)) {
            return false;
        }
        CloudRestoreParams other = (CloudRestoreParams) o;
        // The account is compared first, then the primitives, and the nullable strings only once
        // all of those match.
        if (this.account.equals(other.account) && this.isDeferred == other.isDeferred && this.isRestoreAnytime == other.isRestoreAnytime && this.preselectedRestoreToken == other.preselectedRestoreToken && this.shouldCallSystemRestore == other.shouldCallSystemRestore && this.shouldRunFinalHold == other.shouldRunFinalHold && this.isEnterpriseFlow == other.isEnterpriseFlow && this.isWorkProfileAppsOnly == other.isWorkProfileAppsOnly && this.isWorkProfileFullRestore == other.isWorkProfileFullRestore && this.shouldFetchDevicesWithNoBackup == other.shouldFetchDevicesWithNoBackup) {
            String hashedRestoreToken = this.preselectedHashedRestoreToken;
            // A null-safe comparison: both null counts as equal, and only one null counts as
            // unequal.
            if (hashedRestoreToken != null ? hashedRestoreToken.equals(other.preselectedHashedRestoreToken) : other.preselectedHashedRestoreToken == null) {
                String hashedParentId = this.preselectedHashedParentId;
                String otherHashedParentId = other.preselectedHashedParentId;
                if (hashedParentId != null ? hashedParentId.equals(otherHashedParentId) : otherHashedParentId == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int restoreTokenHash;
        // Each step multiplies by 1000003 and XORs in the next field's hash. Booleans hash as 1231
        // for true and 1237 for false, the values of Boolean.hashCode, so isDeferred true XORs in
        // 1231.
        int prefix = (((((this.account.hashCode() ^ 1000003) * 1000003) ^ (true != this.isDeferred ? 1237 : 1231)) * 1000003) ^ (true == this.isRestoreAnytime ? 1231 : 1237)) * 1000003;
        long restoreToken = this.preselectedRestoreToken;
        // The long token folds its high and low halves together as Long.hashCode does, so a token
        // of 1L << 32 contributes 1.
        int withToken = (prefix ^ ((int) ((restoreToken >>> 32) ^ restoreToken))) * 1000003;
        boolean callSystemRestore = this.shouldCallSystemRestore;
        boolean runFinalHold = this.shouldRunFinalHold;
        boolean enterpriseFlow = this.isEnterpriseFlow;
        boolean workProfileAppsOnly = this.isWorkProfileAppsOnly;
        boolean workProfileFullRestore = this.isWorkProfileFullRestore;
        boolean fetchDevicesWithNoBackup = this.shouldFetchDevicesWithNoBackup;
        String hashedRestoreToken = this.preselectedHashedRestoreToken;
        // The arithmetic wraps on int overflow, which a hash tolerates, and the result depends
        // only on the field values.
        int hashCode = ((((((((((withToken ^ (true != callSystemRestore ? 1237 : 1231)) * 1000003) ^ (true != runFinalHold ? 1237 : 1231)) * 1000003) ^ (true != enterpriseFlow ? 1237 : 1231)) * 1000003) ^ (true != workProfileAppsOnly ? 1237 : 1231)) * 1000003) ^ (true != workProfileFullRestore ? 1237 : 1231)) * 1000003) ^ (true != fetchDevicesWithNoBackup ? 1237 : 1231);
        int parentIdHash = 0;
        if (hashedRestoreToken == null) {
            restoreTokenHash = 0;
        } else {
            restoreTokenHash = hashedRestoreToken.hashCode();
        }
        int withRestoreToken = (hashCode * 1000003) ^ restoreTokenHash;
        String hashedParentId = this.preselectedHashedParentId;
        if (hashedParentId != null) {
            parentIdHash = hashedParentId.hashCode();
        }
        // The parent id is mixed in last, so it is the only field not multiplied by 1000003
        // afterwards.
        return (withRestoreToken * 1000003) ^ parentIdHash;
    }

    @Override
    public final String toString() {
        // Fails with NullPointerException if account is null, while the nullable strings print as
        // null.
        String accountText = this.account.toString();
        boolean deferred = this.isDeferred;
        boolean restoreAnytime = this.isRestoreAnytime;
        long restoreToken = this.preselectedRestoreToken;
        boolean callSystemRestore = this.shouldCallSystemRestore;
        boolean runFinalHold = this.shouldRunFinalHold;
        boolean enterpriseFlow = this.isEnterpriseFlow;
        boolean workProfileAppsOnly = this.isWorkProfileAppsOnly;
        boolean workProfileFullRestore = this.isWorkProfileFullRestore;
        boolean fetchDevicesWithNoBackup = this.shouldFetchDevicesWithNoBackup;
        String hashedRestoreToken = this.preselectedHashedRestoreToken;
        String hashedParentId = this.preselectedHashedParentId;
        // The output follows the constructor's argument order, for example
        // CloudRestoreParams{account=..., isDeferred=true, ..., preselectedHashedParentId=null}.
        StringBuilder sb = new StringBuilder();
        sb.append("CloudRestoreParams{account=");
        sb.append(accountText);
        sb.append(", isDeferred=");
        sb.append(deferred);
        sb.append(", isRestoreAnytime=");
        sb.append(restoreAnytime);
        sb.append(", preselectedRestoreToken=");
        sb.append(restoreToken);
        sb.append(", shouldCallSystemRestore=");
        sb.append(callSystemRestore);
        sb.append(", shouldRunFinalHold=");
        sb.append(runFinalHold);
        sb.append(", isEnterpriseFlow=");
        sb.append(enterpriseFlow);
        sb.append(", isWorkProfileAppsOnly=");
        sb.append(workProfileAppsOnly);
        sb.append(", isWorkProfileFullRestore=");
        sb.append(workProfileFullRestore);
        sb.append(", shouldFetchDevicesWithNoBackup=");
        sb.append(fetchDevicesWithNoBackup);
        sb.append(", preselectedHashedRestoreToken=");
        sb.append(hashedRestoreToken);
        sb.append(", preselectedHashedParentId=");
        sb.append(hashedParentId);
        sb.append("}");
        return sb.toString();
    }
}
