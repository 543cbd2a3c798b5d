/*
 * Supplies a new OsMigrationConfig on every get call, built around an ApiClient fetched from the
 * injected provider at that moment.
 */
package unnamed;

public final class ExporterProvider2
        implements Provider<OsMigrationConfig> {
    private final Provider2<ApiClient> apiClientProvider;

    public ExporterProvider2(Provider2<ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public final OsMigrationConfig get() {
        ApiClient osMigrationReceiver = this.apiClientProvider.get();
        return new OsMigrationConfig(osMigrationReceiver);
    }

}
