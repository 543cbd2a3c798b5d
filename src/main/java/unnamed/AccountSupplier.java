package unnamed;

/**
 * Looks up the account id of a device account by its name (GcoreAccountNameWithForceSyncFactory, and
 * GcoreAccountNameWithForceSyncImpl after a forced sync); the future gives the id, or null when no
 * account has that name.
 */
public interface AccountSupplier {
    ListenableFuture resolve(String accountName);
}
