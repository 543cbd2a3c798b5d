/*
 * Builds the dependency component once, on first request, and on the first onCreate injects an
 * app-data helper into this service, which must also be an AppDataWriterService, before the base
 * class's onCreate runs.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.migrate.ios.appdatawriter.AppDataWriterService;

public class ComponentService extends BaseService implements GeneratedComponentHolder {
    private volatile ComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus the second check inside the lock mean
        // racing threads create only one ComponentManager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The flag limits injection to one per instance, and the helper is assigned before
        // super.onCreate() runs.
        if (!this.injected) {
            this.injected = true;
            Object generated = generatedComponent();
            ((AppDataWriterService) this).appDataHelper = ((ComponentHolder) generated).component.appDataComponent.getAppDataHelper();
        }
        super.onCreate();
    }
}
