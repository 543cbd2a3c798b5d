/*
 * Service-level node that holds the app, sync, fragment and activity components and exposes the
 * app component publicly. It reads the application context from the app component's module and
 * creates a ServiceEntry carrying all five levels.
 */
package unnamed;

import android.content.Context;

public final class ServiceComponent implements ServiceEntryProvider, FeatureProvider {
    private final ServiceComponent self = this;
    private final AppComponent appComponent;
    /** The app's singleton graph, under the name the injected services read it by. */
    public final AppComponent singletonComponent;
    private final SyncComponent syncComponent;
    private final FragmentComponent fragmentComponent;
    private final ActivityComponent activityComponent;

    public ServiceComponent(AppComponent appComponent, SyncComponent syncComponent, FragmentComponent fragmentComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        // Same reference as appComponent; both fields always point to one object.
        this.singletonComponent = appComponent;
        this.syncComponent = syncComponent;
        this.fragmentComponent = fragmentComponent;
        this.activityComponent = activityComponent;
    }

    /** The application context that the graph was built with. */
    public final Context context() {
        return appComponent.module.context;
    }

    @Override
    public final ServiceEntry createServiceEntry() {
        // Builds a new entry on each call, with this component as its fifth argument.
        return new ServiceEntry(this.appComponent, this.syncComponent, this.fragmentComponent, this.activityComponent, this.self);
    }
}
