package unnamed;

/**
 * Every get() builds a new MetricsEventWriter around the client supplied at that time.
 */
public final class OptInStateProvider implements Provider {
    private final Provider2 factoryProvider;

    public OptInStateProvider(Provider2 factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final MetricsEventWriter get() {
        // guess: the photos backup client is the photos restore gRPC client
        RestorePhotosApiGrpcClient photosBackupClient = (RestorePhotosApiGrpcClient) this.factoryProvider.get();
        return new MetricsEventWriter(photosBackupClient);
    }
}
