/*
 * Creates a new CalendarsExporter on every get(), wrapping the ContentGateway from the held
 * provider, which must be a ProviderClientFactory.
 */
package unnamed;

public final class ClockProviderFactory implements Provider {
    private final Provider2 clockProvider;

    public ClockProviderFactory(Provider2 clockProvider) {
        this.clockProvider = clockProvider;
    }

    @Override
    public final CalendarsExporter get() {
        ContentGateway contentGateway = ((ProviderClientFactory) this.clockProvider).get();
        return new CalendarsExporter(contentGateway);
    }
}
