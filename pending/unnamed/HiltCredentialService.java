/*
 * Lazily creates one MigrateComponent per service and, on the first onCreate, asks it for its
 * generated component and assigns the recovery delegate before the superclass onCreate runs.
 */
package unnamed;

import com.google.android.apps.restore.osmigration.data.credentials.importer.recovery.CredentialRecoveryService;

public class HiltCredentialService extends LifecycleAwareService implements ComponentHolder2 {
   private final Object lock = new Object();
   private volatile MigrateComponent component;
   private boolean initialized = false;

   @Override
   public final Object getGeneratedComponent() {
      return this.getComponent().getGeneratedComponent();
   }

   @Override
   public final MigrateComponent getComponent() {
      // Double-checked locking: the volatile field lets the unlocked read see a fully built
      // component, and the second check under the lock stops two threads from each creating one.
      if (this.component == null) {
         Object lock = this.lock;
         synchronized(lock) {
            if (this.component == null) {
               this.component = new MigrateComponent(this);
            }
         }
      }

      return this.component;
   }

   @Override
   public void onCreate() {
      // Injects the service's dependencies only once.
      if (!this.initialized) {
         this.initialized = true;
         this.getGeneratedComponent();
         ((CredentialRecoveryService)this).delegate = ServiceComponent2.provideDelegate();
      }

      super.onCreate();
   }
}
