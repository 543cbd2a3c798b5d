/*
 * Lazily builds one MigrateComponent under double-checked locking and, on the first onCreate, asks
 * it for the injected object and fills the service's dependency before the base onCreate runs.
 */
package unnamed;

import com.google.android.apps.restore.osmigration.oemimportflow.OemImportFlowService;

/** Custom service base class that supplies dependency injection. */
public class InjectableService extends LifecycleServiceBase implements InjectableActivity {

    private final Object componentLock = new Object();
    private volatile MigrateComponent componentManager;
    private boolean injected = false;

    @Override
    public final MigrateComponent getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new MigrateComponent(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object getInjected() {
        return getComponentManager().getInjected();
    }

    @Override
    public void onCreate() {
        // The flag keeps a repeated onCreate from injecting twice, and the cast below means only
        // an OemImportFlowService can take this path.
        if (!injected) {
            injected = true;
            getInjected();
            ((OemImportFlowService) this).dependency = ServiceComponent.provideDependency();
        }
        super.onCreate();
    }
}
