package unnamed;

/**
 * Makes the scoped value of a ProviderHolder (its ProviderValue), a new one each time; the holder
 * keeps one per scope through Providers.scoped (as SharedValueFactory does for SharedComponent).
 */
public final class HostValueFactory implements Provider<ProviderValue> {
    public static final HostValueFactory INSTANCE = new HostValueFactory();

    private HostValueFactory() {
    }

    @Override
    public ProviderValue get() {
        return new ProviderValue();
    }
}
