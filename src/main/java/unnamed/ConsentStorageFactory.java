package unnamed;

/** The provider of the account id resolver that the legacy consent data source takes. */
// guess: written from PipelineFactory, its one user; LegacyConsentRemoteDataSourceImpl takes an
// AccountIdResolver in the slot this provider fills
public interface ConsentStorageFactory extends Provider2<AccountIdResolver> {
}
