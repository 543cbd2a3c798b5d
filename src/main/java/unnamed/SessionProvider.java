/*
 * Builds a new LayoutSession on each call to a() from a querier, a data source, transformer
 * arguments, a flag and a flag scope. Each of these is resolved through the concrete factory or
 * supplier type its provider is cast to.
 */
package unnamed;

public final class SessionProvider implements Provider {
    private final FactoryInputProvider querierProvider;
    private final FactoryInputProvider dataSourceProvider;
    private final FactoryInputProvider configProvider;
    private final FactoryInputProvider booleanProvider;
    private final FactoryInputProvider flagScopeProvider;
    private final FactoryInputProvider contextProvider;

    /**
     * The constructor takes contextProvider first, although the fields that follow list it last.
     */
    public SessionProvider(FactoryInputProvider contextProvider, FactoryInputProvider querierProvider, FactoryInputProvider dataSourceProvider, FactoryInputProvider configProvider, FactoryInputProvider booleanProvider, FactoryInputProvider flagScopeProvider) {
        this.contextProvider = contextProvider;
        this.querierProvider = querierProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.configProvider = configProvider;
        this.booleanProvider = booleanProvider;
        this.flagScopeProvider = flagScopeProvider;
    }

    @Override
    public final LayoutSession a() {
        ((ContextProvider) contextProvider).a();
        // Arguments are resolved left to right, starting with the querier; a provider of the wrong
        // type fails the cast with ClassCastException inside a().
        return new LayoutSession(
            ((ProviderClientFactory) querierProvider).get(), // guess: the querier and data source of LayoutLoaderProvider's pair
            ((ContactsIdMapperFactory) dataSourceProvider).a(),
            ((LayoutTransformerArgsProvider) configProvider).a(),
            ((RestoreSwitchSupplier) booleanProvider).readFlag(),
            ((RestoreObjectSupplier) flagScopeProvider).create()
        );
    }
}
