/*
 * Activity base that builds its component manager lazily, starts it in onCreate after the
 * framework's onCreate and stops it in onDestroy after super.onDestroy. Subclasses must override
 * createComponentManager, because the default throws. The constructor registers a
 * LifecycleStepRunner as a context listener.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

public class ComponentActivityBase extends BaseActivity implements ComponentHolder2 {
   /**
    * volatile, so the unlocked first check sees a fully built manager once another thread has
    * published it.
    */
   private volatile ComponentManager componentManager;
   private final Object componentLock = new Object();
   public boolean injected = false;

   public ComponentActivityBase() {
      this.addContextListener(new LifecycleStepRunner(this, 13, null));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ImmutableMaps.withDefaults(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   protected ComponentManager createComponentManager() {
      // throw null raises a NullPointerException on the first componentManager() call unless a
      // subclass overrides this.
      throw null;
   }

   @Override
   public final ComponentManager componentManager() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.componentManager().start();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      this.componentManager().stop();
   }
}
