/*
 * Injects an AppDataWriterService. A MigrateComponent is built once, on first use. The first
 * onCreate sets only appDataHelper from the component's app-level provider before the superclass
 * onCreate runs.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.migrate.ios.appdatawriter.AppDataWriterService;

public class AppDataWriterServiceInjector extends InjectableService implements ComponentHolder2 {


    private final Object componentLock = new Object();
    private boolean injected = false;
    private volatile MigrateComponent componentManager;


    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final MigrateComponent getComponentManager() {
        // The volatile read outside the lock lets later calls skip locking. The second check
        // inside stops two threads from each building a component.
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
    public final void onCreate() {
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            ((AppDataWriterService) this).appDataHelper = (AppDataStorage)
                    ((ServiceComponent2) component).appComponent.syncProviderC.get();
        }
        super.onCreate();
    }

}
