package unnamed;

/**
 * Holds the four enclosing components fixed at construction.
 */
public final class ServiceComponent implements ServiceEntryProvider, FeatureProvider {
    private final ServiceComponent self = this;
    private final AppComponent appComponent;
    private final SyncComponent syncComponent;
    private final FragmentComponent fragmentComponent;
    private final ActivityComponent activityComponent;

    public ServiceComponent(AppComponent appComponent, SyncComponent syncComponent, FragmentComponent fragmentComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.syncComponent = syncComponent;
        this.fragmentComponent = fragmentComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final ServiceEntry createServiceEntry() {
        // Each call builds a new entry from those components plus this one.
        return new ServiceEntry(this.appComponent, this.syncComponent, this.fragmentComponent, this.activityComponent, this.self);
    }
}
