/*
 * Shared node over the app component. The constructor chains scoped providers from a shared value
 * factory and the app's nav provider into a combined value, then wraps that value in a bridge. The
 * bridge, a data source provider and many app providers feed sharedProvider. getProviderValue
 * reads the shared value; the other two methods create objects tied to this component.
 */
package unnamed;

public final class SharedComponent implements ValueSupplier, EntryPoint, ProviderComponentsFactory, ResourceWrapperFactory, FeatureProvider {
    private final SharedComponent self = this;
    private final AppComponent appComponent;
    final Provider2 valueProvider;
    final Provider2 navLazy;
    final Provider2 valueAdapter;
    final Provider2 combinedProvider;
    final Provider2 dataSourceProvider;
    final Provider2 valueBridge;
    final Provider2 sharedProvider;

    public SharedComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.valueProvider = Providers.scoped(SharedValueFactory.INSTANCE);
        this.navLazy = Lazies.cached(new ScopeProvider(appComponent.navProvider, 20));
        this.valueAdapter = new ValueAdapter(this.valueProvider);
        // Joins the nav-based scope with the adapted shared value; valueBridge wraps this result.
        this.combinedProvider = Providers.scoped(new ProviderCombiner(this.navLazy, this.valueAdapter, 19, null));
        this.dataSourceProvider = Providers.scoped(new ProviderFactory2(appComponent.dataSourceA, appComponent.dataSourceB, appComponent.dataSourceC, appComponent.dataSourceD, 7, (byte[][]) null));
        this.valueBridge = new ValueBridge(this.combinedProvider);
        // Needs dataSourceProvider and valueBridge from the lines above, so it must be assigned
        // last.
        this.sharedProvider = Providers.scoped(new ProviderFactory3(this.dataSourceProvider, appComponent.dataSourceE, appComponent.restoreSummaryManagerProvider, appComponent.deviceIdStoreProvider, appComponent.zoneConfigProvider, appComponent.eventBus, this.valueBridge, appComponent.primaryProvider, 2, (char[]) null));
    }

    @Override
    public final ProviderValue getProviderValue() {
        return (ProviderValue) this.valueProvider.get();
    }

    @Override
    public final ProviderComponents createProviderComponents() {
        return new ProviderComponents(this.appComponent, this.self);
    }

    @Override
    public final ResourceWrapper createResourceWrapper() {
        return new ResourceWrapper(this.appComponent, this.self);
    }
}
