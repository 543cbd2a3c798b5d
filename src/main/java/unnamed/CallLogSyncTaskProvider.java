/*
 * Supplies a new CallLogsExporter on each get(), built from the ContentGateway that the injected
 * provider yields once it is cast to ProviderClientFactory.
 */
package unnamed;

public final class CallLogSyncTaskProvider implements Provider {
    private final Provider2 contextProvider;

    public CallLogSyncTaskProvider(Provider2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final CallLogsExporter get() {
        ContentGateway contentGateway2 = ((ProviderClientFactory) this.contextProvider).get();
        return new CallLogsExporter(contentGateway2);
    }
}
