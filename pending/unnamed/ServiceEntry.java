package unnamed;

/**
 * The entry component that ServiceComponent.createServiceEntry builds: the enclosing app, sync,
 * fragment and activity components plus the service component itself. Nothing reads it back yet.
 */
public final class ServiceEntry {
    public final AppComponent appComponent;
    public final SyncComponent syncComponent;
    public final FragmentComponent fragmentComponent;
    public final ActivityComponent activityComponent;
    public final ServiceComponent serviceComponent;

    public ServiceEntry(AppComponent appComponent, SyncComponent syncComponent, FragmentComponent fragmentComponent,
            ActivityComponent activityComponent, ServiceComponent serviceComponent) {
        this.appComponent = appComponent;
        this.syncComponent = syncComponent;
        this.fragmentComponent = fragmentComponent;
        this.activityComponent = activityComponent;
        this.serviceComponent = serviceComponent;
    }
}
