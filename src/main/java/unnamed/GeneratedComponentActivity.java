/*
 * Base activity that creates its HiltActivityComponentManager on first use and calls into it
 * around the activity's life: e() after super.onCreate and d() after super.onDestroy. bD forwards
 * to the manager's bD.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.fragment.app.FragmentActivity;

import android.os.Bundle;

public class GeneratedComponentActivity extends FragmentActivity implements GeneratedComponentManagerHolder {
   private final Object componentLock = new Object();
   /**
    * volatile so that the unlocked first read in bC sees a manager built by another thread. The
    * lock and the second check keep it to one creation.
    */
   private volatile HiltActivityComponentManager componentManager;
   public boolean injected = false;

   public GeneratedComponentActivity() {
      this.ct(new ContextAvailableCallback(this, 4));
   }

   @Override
   public final Factory Q() {
      return InjectionHelpers.v(this, super.Q());
   }

   @Override
   public final Object bD() {
      return this.bC().bD();
   }

   protected HiltActivityComponentManager createComponentManager() {
      throw null;
   }

   @Override
   public final HiltActivityComponentManager bC() {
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
   protected void onCreate(Bundle var1) {
      super.onCreate(var1);
      this.bC().e();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      this.bC().d();
   }
}
