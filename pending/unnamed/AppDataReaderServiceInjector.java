/*
 * Supplies an AppDataReaderService with its dependencies. A MigrateComponent is built lazily, once
 * per instance. On the first onCreate, two providers from its app component fill the service's
 * fields, and then the superclass runs. The casts succeed only when this object is an
 * AppDataReaderService and the component is a ServiceComponent2.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.migrate.ios.appdatareader.AppDataReaderService;

public class AppDataReaderServiceInjector extends InjectableService implements ComponentHolder2 {

    private final Object componentLock = new Object();
    private boolean injected = false;
    private volatile MigrateComponent componentManager;


    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final MigrateComponent getComponentManager() {
        // Double-checked locking on the volatile field, so callers racing here share a single
        // MigrateComponent.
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
            ((AppDataReaderService) this).appDataHelper = (AppDataStorage) ((ServiceComponent2) component).appComponent.syncProviderC.get();
            ((AppDataReaderService) this).authorizationDao = (AuthorizationDao) ((ServiceComponent2) component).appComponent.syncProviderA.get();
        }
        super.onCreate();
    }

}
