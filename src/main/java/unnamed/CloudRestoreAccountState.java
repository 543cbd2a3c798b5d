package unnamed;

import android.accounts.Account;

/** The account and launch options that a cloud restore flow was started with (from its intent extras). */
public final class CloudRestoreAccountState {
    public final Account account;
    public final boolean deferred;
    public final long restoreToken;
    public final boolean callSystemRestore;
    public final boolean shouldCallSystemRestore;
    public final boolean isEnterpriseFlow;
    public final boolean isWorkProfile;
    public final boolean isWorkProfileFullRestore;
    public final boolean showDevicesWithNoBackup;
    public final String hashedRestoreToken;
    public final String hashedParentId;

    public CloudRestoreAccountState(Account account, boolean deferred, long restoreToken, boolean callSystemRestore,
            boolean shouldCallSystemRestore, boolean isEnterpriseFlow, boolean isWorkProfile,
            boolean isWorkProfileFullRestore, boolean showDevicesWithNoBackup, String hashedRestoreToken,
            String hashedParentId) {
        this.account = account;
        this.deferred = deferred;
        this.restoreToken = restoreToken;
        this.callSystemRestore = callSystemRestore;
        this.shouldCallSystemRestore = shouldCallSystemRestore;
        this.isEnterpriseFlow = isEnterpriseFlow;
        this.isWorkProfile = isWorkProfile;
        this.isWorkProfileFullRestore = isWorkProfileFullRestore;
        this.showDevicesWithNoBackup = showDevicesWithNoBackup;
        this.hashedRestoreToken = hashedRestoreToken;
        this.hashedParentId = hashedParentId;
    }
}
