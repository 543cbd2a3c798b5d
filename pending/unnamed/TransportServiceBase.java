/*
 * Lazily builds one MigrateComponent for a backup transport service and injects the service once,
 * on creation. componentManager uses double-checked locking on the volatile field, so concurrent
 * first calls still create a single component. onCreate first fetches the generated component and
 * then sets exnHelper through a cast to BackupTransportService; the injected flag limits this to
 * the first call.
 */
package unnamed;

import android.app.Service;

import com.google.android.apps.restore.transport.BackupTransportService;

public abstract class TransportServiceBase extends Service implements ComponentHolder2 {
    private volatile MigrateComponent component;
    private final Object lock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final MigrateComponent componentManager() {
        if(this.component == null) {
            Object lockObject = this.lock;
            synchronized(lockObject) {
                if(this.component == null) {
                    this.component = new MigrateComponent(this);
                }
            }
        }

        return this.component;
    }

    @Override
    public void onCreate() {
        if(!this.injected) {
            this.injected = true;
            this.generatedComponent();
            ((BackupTransportService)this).exnHelper = ServiceComponent2.provideExn();
        }

        super.onCreate();
    }
}
