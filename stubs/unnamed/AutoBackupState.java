// Stand-in for the Google Photos backup API's auto-backup state: the account that backs up, if any.
package unnamed;

public final class AutoBackupState {
    public final String accountName;

    public AutoBackupState(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountName() {
        return accountName;
    }
}
