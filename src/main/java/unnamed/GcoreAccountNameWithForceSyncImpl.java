package unnamed;

/**
 * Resolves the account name after forcing an account sync. Only its logger is here so far; its
 * callers in pending/ (the provider, the resolveAccount continuation) bring the rest.
 */
public final class GcoreAccountNameWithForceSyncImpl {
    public static final Logger log = Logger.forName("com/google/android/apps/restore/backup/optin/accounts/GcoreAccountNameWithForceSyncImpl");
}
