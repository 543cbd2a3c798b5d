/*
 * Fragment-level node over the app and sync components. It sets up scoped providers for a
 * notifier, an item set and a factory; the factory also draws on the app's id and source providers
 * and the sync state. It creates FragmentFactory and ScopedDependencies objects tied to itself.
 */
package unnamed;

import java.util.List;

public final class FragmentComponent implements FragmentLookup, NotifierProvider, ComponentSource, FeatureProvider {
    private final FragmentComponent self = this;
    private final AppComponent appComponent;
    private final SyncComponent syncComponent;
    final Provider2 notifierProvider;
    final Provider2 itemSetProvider;
    final Provider2 factoryProvider;

    public FragmentComponent(AppComponent appComponent, SyncComponent syncComponent) {
        this.appComponent = appComponent;
        this.syncComponent = syncComponent;
        this.notifierProvider = Providers.scoped(FragmentDefaults.INSTANCE);
        ConstantProvider constantProvider = ProviderRegistry.INSTANCE;
        // The contribution list is filled but never read.
        List list = ImmutableMaps.newList(5);
        ImmutableMaps.newList(0);
        list.add(OptInConstants.INSTANCE);
        list.add(ItemFactories.factory);
        list.add(ResultItemFactories.factory);
        list.add(ItemConstants.INSTANCE);
        list.add(OptInDefaults.DEFAULT_INSTANCE);
        this.itemSetProvider = Providers.scoped(ItemSetFactory.INSTANCE);
        // Reads itemSetProvider, so this line must stay after the one above.
        this.factoryProvider = Providers.scoped(new ProviderFactory2(appComponent.idProvider, syncComponent.syncStateProvider, this.itemSetProvider, appComponent.sourceProvider, 1, (byte[]) null));
    }

    @Override
    public final FragmentFactory createFragmentFactory() {
        // Builds a new factory on each call, with this component as its fragment level.
        return new FragmentFactory(this.appComponent, this.syncComponent, this.self);
    }

    @Override
    public final ProviderValue getNotifier() {
        return (ProviderValue) this.notifierProvider.get();
    }

    @Override
    public final ScopedDependencies createScopedDependencies() {
        // The parent here is the sync component; ProactiveAssistantComponent passes its shared
        // component in the same slot.
        return new ScopedDependencies(this.appComponent, this.syncComponent, this.self);
    }
}
