package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Per-fragment component over the app and sync components.
 */
public final class FragmentComponent implements FragmentLookup, NotifierProvider, ProactiveHost, FeatureProvider {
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
        list.add(OptInConstants.PROVIDER);
        list.add(ItemFactories.factory);
        list.add(ResultItemFactories.factory);
        list.add(ItemConstants.INSTANCE);
        list.add(OptInDefaults.DEFAULT_INSTANCE);
        // This must be assigned before factoryProvider, which reads it. A final field read before
        // its assignment is still null.
        this.itemSetProvider = Providers.scoped(ItemSetFactory.INSTANCE);
        this.factoryProvider = Providers.scoped(new ProviderFactory2(appComponent.idProvider, syncComponent.syncStateProvider, this.itemSetProvider, appComponent.sourceProvider, 1, (byte[]) null));
    }

    // The fragment this component belongs to, and providers of it and of its activity (the
    // fragment's view models are built from them).
    public Fragment fragment;
    public rpu<Fragment> fragmentProvider;
    public rpu<Activity> activityProvider;

    public FragmentComponent(AppComponent appComponent, SyncComponent syncComponent, Fragment fragment) {
        this(appComponent, syncComponent);
        this.fragment = fragment;
        this.fragmentProvider = new rpu<Fragment>() {
            @Override
            public Fragment a() {
                return fragment;
            }
        };
        this.activityProvider = new rpu<Activity>() {
            @Override
            public Activity a() {
                return fragment.requireActivity();
            }
        };
    }

    @Override
    public final ModuleComponents createFragmentFactory() {
        // Each call returns a new factory that shares this component.
        return new ModuleComponents(this.appComponent, this.syncComponent, this.self);
    }

    @Override
    public final ProviderValue getNotifier() {
        return (ProviderValue) this.notifierProvider.get();
    }

    @Override
    public final ScopedDependencies createScopedDependencies() {
        // Each call returns new dependencies with the sync component as parent and this component
        // as owner.
        return new ScopedDependencies(this.appComponent, this.syncComponent, this.self);
    }
}
