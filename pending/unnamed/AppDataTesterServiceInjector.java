/*
 * Injects an AppDataTesterService. Its MigrateComponent is built once, on first demand. The first
 * onCreate fills appDataHelper and authorizationDao from the component's app-level providers, then
 * calls the superclass.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.migrate.ios.appdatatester.AppDataTesterService;

public class AppDataTesterServiceInjector extends InjectableService implements ComponentHolder2 {


    private final Object componentLock = new Object();
    private boolean injected = false;
    private volatile MigrateComponent componentManager;


    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final MigrateComponent getComponentManager() {
        // Checked again under the lock so that only one component is ever built.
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
        // The flag limits injection to one per instance, even if onCreate is called again; the
        // providers are read only on that first call.
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            ((AppDataTesterService) this).appDataHelper = (AppDataStorage)
                    ((ServiceComponent2) component).appComponent.syncProviderC.get();
            ((AppDataTesterService) this).authorizationDao = (AuthorizationDao)
                    ((ServiceComponent2) component).appComponent.syncProviderA.get();
        }
        super.onCreate();
    }

}
