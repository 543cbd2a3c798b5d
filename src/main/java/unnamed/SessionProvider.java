/*
 * Builds a new LayoutSession on each call to a() from a querier, a data source, transformer
 * arguments, a flag and a flag scope. Each of these is resolved through the concrete factory or
 * supplier type its provider is cast to.
 */
package unnamed;

public final class SessionProvider implements qzy {
    private final rad querierProvider;
    private final rad dataSourceProvider;
    private final rad configProvider;
    private final rad booleanProvider;
    private final rad flagScopeProvider;
    private final rad contextProvider;

    /**
     * The constructor takes contextProvider first, although the fields that follow list it last.
     */
    public SessionProvider(rad contextProvider, rad querierProvider, rad dataSourceProvider, rad configProvider, rad booleanProvider, rad flagScopeProvider) {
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
