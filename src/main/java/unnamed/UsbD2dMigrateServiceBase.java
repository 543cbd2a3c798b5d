/*
 * Service base that injects helper into UsbD2dMigrateService at the start of onCreate, then runs
 * ForegroundMigrateService's setup. It builds its ServiceComponentManager lazily with
 * double-checked locking on a volatile field.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateService;

public abstract class UsbD2dMigrateServiceBase
        extends ForegroundMigrateService implements GeneratedComponentManager {
    private volatile ServiceComponentManager component;

    private final Object lock = new Object();

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ServiceComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Must run before super.onCreate, because the parent's onCreate calls createController,
        // and SmartDeviceControllerFactory reads service.helper when it builds the controller. The
        // flag keeps a second onCreate from injecting again.
        if (!this.injected) {
            this.injected = true;
            Object component = generatedComponent();
            ServiceComponent2 holder = (ServiceComponent2) component;
            UsbD2dMigrateService service = (UsbD2dMigrateService) this;
            AppDataStorage helper = holder.appComponent.appDataHelperProvider.get();
            service.helper = helper;
        }
        super.onCreate();
    }
}
