package unnamed;

/** Gives the account id that a request's "account" extra names (GcoreAccountNameWithForceSyncFactory). */
public interface AccountIdProvider {
    ListenableFuture getAccountId(AccountRequest request);
}
