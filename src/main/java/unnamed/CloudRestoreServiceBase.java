/*
 * Base service for cloud restore that owns a lazily created MigrateComponent. On the first
 * onCreate it injects the clearcut logger into CloudRestoreService before the platform's onCreate
 * runs.
 */
package unnamed;

import android.app.Service;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreService;

public abstract class CloudRestoreServiceBase extends Service implements ComponentHolder2 {
    private volatile MigrateComponent componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public final MigrateComponent componentManager() {
        // Double-checked locking: the volatile field lets later reads skip the lock, and the
        // second check inside it makes sure only one MigrateComponent is built if two threads
        // race.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new MigrateComponent(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag limits injection to one run, and the cast requires the instance to be a
        // CloudRestoreService.
        if (!this.injected) {
            this.injected = true;
            ((CloudRestoreService) this).clearcutLogger = ((ServiceComponent2) generatedComponent()).appComponent.cacheIndex.get();
        }
        super.onCreate();
    }

}
