package unnamed;

// guess: FinishRestoreProviderFactory kind 16 (which no file creates) takes the consent API service from this module provider; the class is in no file.
public final class D2dConfigs implements Provider2<CoroutineConsentApiService> {
    private final javax.inject.Provider<CoroutineConsentApiService> source;

    public D2dConfigs(javax.inject.Provider<CoroutineConsentApiService> source) {
        this.source = source;
    }

    @Override
    public CoroutineConsentApiService get() {
        return source.get();
    }
}
