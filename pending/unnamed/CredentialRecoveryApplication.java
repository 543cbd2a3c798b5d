/*
 * Application class that lazily creates its HiltComponentManager component manager. On the first onCreate, it
 * resolves the component and installs the service implementation before the superclass runs its
 * own onCreate.
 */
package unnamed;

import com.google.android.apps.restore.osmigration.data.credentials.importer.recovery.CredentialRecoveryService;

public class CredentialRecoveryApplication extends BaseService implements HiltComponentHolder {
    private boolean injected = false;
    private final Object lock = new Object();
    private volatile HiltComponentManager componentManager;

    @Override
    public final Object bB() {
        return bA().bB();
    }

    @Override
    public final HiltComponentManager bA() {
        // Double-checked locking: the volatile field lets the unsynchronized first read see a
        // fully built manager, and the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new HiltComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            // The cast requires the running instance to be a CredentialRecoveryService; otherwise
            // onCreate throws ClassCastException.
            bB();
            ((CredentialRecoveryService) this).serviceImpl = RecoveryServiceBindings.createServiceImpl();
        }
        super.onCreate();
    }
}
