/*
 * Factory that builds a new BackupConsentManager on each a() call from the AppContext values
 * resolved by its two providers.
 */
package unnamed;

public final class PairedSourceProvider implements DaggerFactory<BackupConsentManager> {
    private final Provider2 first;
    private final Provider2 second;

    public PairedSourceProvider(Provider2 provider2, Provider2 provider22) {
        this.first = provider2;
        this.second = provider22;
    }

    @Override
    public final BackupConsentManager a() {
        // Both providers are cast to AppContextFlagSupplier, so any other Provider2 fails with a
        // ClassCastException here; first is resolved before second.
        AppContext resolve = ((AppContextFlagSupplier) this.first).resolve();
        AppContext resolve2 = ((AppContextFlagSupplier) this.second).resolve();
        return new BackupConsentManager(resolve, resolve2);
    }
}
