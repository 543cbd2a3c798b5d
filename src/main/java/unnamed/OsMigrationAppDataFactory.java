/*
 * Builds a new OsMigrationAppDataClient on every get() call from the current values of its two
 * providers, with nothing cached.
 */
package unnamed;

public final class OsMigrationAppDataFactory implements InstanceFactory {
    private final InstanceProvider contextProvider;
    private final InstanceProvider dispatcherProvider;

    public OsMigrationAppDataFactory(InstanceProvider provider, InstanceProvider provider2) {
        this.contextProvider = provider;
        this.dispatcherProvider = provider2;
    }

    @Override
    public final OsMigrationAppDataClient get() {
        // guess: the context provider is ContextProvider, the dispatcher a CoroutineContext
        return new OsMigrationAppDataClient(((ContextProvider) this.contextProvider).get(), (kotlin.coroutines.CoroutineContext) this.dispatcherProvider.get());
    }
}
