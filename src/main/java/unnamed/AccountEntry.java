package unnamed;

/**
 * One head-start account: its AccountId and the backup account (email, type, gaia id) that
 * HeadStartAccountRepositoryImpl matches against and reads the email of.
 */
public final class AccountEntry {
    public final AccountId accountId;
    public final BackupAccount account;

    public AccountEntry(AccountId accountId, BackupAccount account) {
        this.accountId = accountId;
        this.account = account;
    }
}
