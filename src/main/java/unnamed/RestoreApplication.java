/*
 * Service base that lazily builds a single MigrateComponent. On the first onCreate it stores the
 * component's peer into the SystemRestoreService before the superclass runs.
 */
package unnamed;

import com.google.android.apps.restore.systemrestore.SystemRestoreService;

public class RestoreApplication extends BaseService implements ComponentHolder2 {

    private volatile MigrateComponent component;
    private final Object lock = new Object();
    private boolean initialized = false;

    public RestoreApplication() {
    }

    @Override
    public final MigrateComponent getComponent() {
        // The unlocked check skips the lock once the component is built. The recheck under the
        // lock stops two threads from each building one.
        if (component == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (component == null) {
                    component = new MigrateComponent(this);
                }
            }
        }
        return component;
    }

    @Override
    public final Object getInjectedInstance() {
        return getComponent().getInjectedInstance();
    }

    @Override
    public void onCreate() {
        // Injection happens before super.onCreate, so the peer is already set when creation
        // continues.
        if (!initialized) {
            initialized = true;
            getInjectedInstance();
            ((SystemRestoreService) this).injectedDependency = ((ServiceComponent2) getInjectedInstance()).getPeer();
        }
        super.onCreate();
    }
}
