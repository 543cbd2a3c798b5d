package unnamed;

/**
 * Makes the scoped value of a SharedComponent (its ProviderValue), a new one each time; the
 * component keeps one per scope through Providers.scoped.
 */
public final class SharedValueFactory implements Provider<ProviderValue> {
    public static final SharedValueFactory INSTANCE = new SharedValueFactory();

    private SharedValueFactory() {
    }

    @Override
    public ProviderValue get() {
        return new ProviderValue();
    }
}
