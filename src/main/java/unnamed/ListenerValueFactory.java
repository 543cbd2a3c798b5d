package unnamed;

/**
 * Makes the scoped value of a ProviderHolderC (its ProviderValue), a new one each time; the holder
 * keeps one per scope through Providers.scoped (as HostValueFactory does for ProviderHolder).
 */
public final class ListenerValueFactory implements Provider<ProviderValue> {
    public static final ListenerValueFactory INSTANCE = new ListenerValueFactory();

    private ListenerValueFactory() {
    }

    @Override
    public ProviderValue get() {
        return new ProviderValue();
    }
}
