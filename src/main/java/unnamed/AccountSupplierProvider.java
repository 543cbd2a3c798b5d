package unnamed;

/** Provides the account-id lookup by account name (GcoreAccountNameWithForceSyncImplProvider); an implementer writes one method of the provider circle. */
public interface AccountSupplierProvider extends Provider<AccountSupplier> {
}
