/*
 * Lazily builds one ServiceComponentManager per service under a lock, and injects dependencies
 * once in onCreate before the base class's onCreate runs.
 */
package unnamed;

import com.google.android.apps.restore.restoreprogress.RestoreProgressService;

public class RestoreProgressApiService extends BaseService implements GeneratedComponentManager {
    private final Object componentLock;
    private volatile ServiceComponentManager componentManager;
    private boolean injected;

    public RestoreProgressApiService() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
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
        // The flag limits injection to one time; the cast means this class works only as a
        // superclass of RestoreProgressService and throws ClassCastException otherwise.
        if (!this.injected) {
            this.injected = true;
            this.generatedComponent();
            ((RestoreProgressService) this).dependencies = ServiceDependencies.create();
        }
        super.onCreate();
    }
}
