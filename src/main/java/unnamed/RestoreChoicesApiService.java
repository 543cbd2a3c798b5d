/*
 * Lazily builds one ServiceComponentManager under a lock, and injects the endpoint service's
 * dependencies once, before the base onCreate runs.
 */
package unnamed;

import com.google.android.apps.restore.restorechoices.api.RestoreChoicesApiEndpointService;

public class RestoreChoicesApiService extends BaseService implements ComponentHolder2 {
    private final Object componentLock;
    private volatile ServiceComponentManager componentManager;
    private boolean injected;

    public RestoreChoicesApiService() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking: volatile makes a manager built by one thread fully visible to
        // the unlocked check in another.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // The cast means this class works only as a superclass of
        // RestoreChoicesApiEndpointService.
        if (!this.injected) {
            this.injected = true;
            this.generatedComponent();
            ((RestoreChoicesApiEndpointService) this).dependencies = ServiceDependencies.create();
        }
        super.onCreate();
    }
}
