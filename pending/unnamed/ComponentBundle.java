/*
 * Plain holder that groups the four component levels, app through activity, and is created by
 * ActivityComponent.bundle(). The constructor leaves the two mutable fields, valueSink and
 * boundInstance, null.
 */
package unnamed;

public final class ComponentBundle {
    public ValueSink valueSink;
    public BoundInstance boundInstance;
    public final AppComponent appComponent;
    public final SyncComponent syncComponent;
    public final FragmentComponent fragmentComponent;
    public final ActivityComponent activityComponent;

    public ComponentBundle(AppComponent appComponent, SyncComponent syncComponent, FragmentComponent fragmentComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.syncComponent = syncComponent;
        this.fragmentComponent = fragmentComponent;
        this.activityComponent = activityComponent;
    }
}
