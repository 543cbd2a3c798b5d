/*
 * Supplies a new LauncherLayoutReader on each call to a() from a ContentGateway and a ContactsIdMapper.
 * Its two providers must be a ProviderClientFactory and a ContactsIdMapperFactory, or the casts
 * fail.
 */
package unnamed;

public final class LayoutLoaderProvider implements Provider {
    private final FactoryInputProvider querierProvider;
    private final FactoryInputProvider dataSourceProvider;

    public LayoutLoaderProvider(FactoryInputProvider querierProvider, FactoryInputProvider dataSourceProvider) {
        this.querierProvider = querierProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    // guess: the loader is LauncherLayoutReader (a content gateway and the launcher's settings-uri source);
    // its querier is the coroutine content gateway of ProviderClientFactory, its data source ContactsIdMapperFactory's
    @Override
    public final LauncherLayoutReader a() {
        ContentGateway querier = ((ProviderClientFactory) querierProvider).get();
        ContactsIdMapper dataSource = ((ContactsIdMapperFactory) dataSourceProvider).a();
        return new LauncherLayoutReader(querier, dataSource);
    }
}
