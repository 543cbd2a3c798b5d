/*
 * Groups the app, sync and fragment components with four retained-state and model-factory slots.
 * The constructor sets only the three components, so the four public fields stay null until they
 * are assigned.
 */
package unnamed;

public final class ModuleComponents {
    public ModelFactory modelFactory;
    public RetainedHandle retainedHandle;
    public RetainedOwner retainedOwner;
    public RetainedLifecycle retainedLifecycle;
    public final AppComponent appComponent;
    public final SyncComponent syncComponent;
    public final FragmentComponent fragmentComponent;

    public ModuleComponents(AppComponent appComponent, SyncComponent syncComponent, FragmentComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.syncComponent = syncComponent;
        this.fragmentComponent = fragmentComponent;
    }
}
