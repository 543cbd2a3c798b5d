/*
 * Activity-level node of the dependency graph. It keeps the app, sync and fragment components
 * beside the activity and turns the activity and a Source into providers. From these it builds a
 * ComponentBundle of all four components, or a BackupStateReporter over the sync component's nav
 * state.
 */
package unnamed;

import android.app.Activity;

public final class ActivityComponent implements BundleProvider, StateReporterProvider, FeatureProvider {
    /**
     * Same object as this; it is handed to each ComponentBundle as its activity component.
     */
    private final ActivityComponent self = this;
    private final AppComponent appComponent;
    private final SyncComponent syncComponent;
    private final FragmentComponent fragmentComponent;
    private final Activity activity;
    final Provider2 activityProvider;
    final Provider2 viewProvider;
    final Provider2 sourceProvider;

    public ActivityComponent(AppComponent appComponent, SyncComponent syncComponent, FragmentComponent fragmentComponent, Activity activity, Source source) {
        this.appComponent = appComponent;
        this.syncComponent = syncComponent;
        this.fragmentComponent = fragmentComponent;
        this.activity = activity;
        this.activityProvider = SingletonProviders.createNullable(activity);
        // Built on activityProvider, so it has to be assigned after that field or it would receive
        // null.
        this.viewProvider = new ProviderFactory6(this.activityProvider, 9);
        this.sourceProvider = SingletonProviders.createNullable(source);
    }

    public final Activity requireActivity() {
        Activity activity = this.activity;
        // The constructor accepts a null activity; only this accessor rejects it.
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        return activity;
    }

    @Override
    public final ComponentBundle bundle() {
        return new ComponentBundle(this.appComponent, this.syncComponent, this.fragmentComponent, this.self);
    }

    @Override
    public final BackupStateReporter backupStateReporter() {
        NavEntryState navEntryState = (NavEntryState) this.syncComponent.navStateProvider.get();
        return new BackupStateReporter(navEntryState);
    }
}
