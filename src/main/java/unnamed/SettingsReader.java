package unnamed;

/**
 * Reads the device account behind an account id for the documents backup opt-in
 * (DocumentsBackupEnablementUseCase): the future gives the android.accounts.Account to enable backup for.
 */
public interface SettingsReader {
    ListenableFuture read(AccountId account);
}
