package unnamed;

/**
 * The account a backup opt-in runs for, as the account's graph hands it to SetupCompanionController:
 * its AccountId, and the device account that AccountClient.getAccount resolves it to (the audit
 * records carry that account's name and id). In no file; written from its callers.
 */
public final class AccountStateHolder {
    public final AccountId accountId;
    /** The device account, once AccountClient.getAccount has resolved it; null before. */
    public volatile DeviceAccount account;

    public AccountStateHolder(AccountId accountId) {
        this.accountId = accountId;
    }
}
