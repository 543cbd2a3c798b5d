/*
 * Wraps the fragment's context in a FragmentContextWrapper, lazily builds one
 * HiltFragmentComponentManager, and injects the fragment once. Both attach callbacks, ac with an
 * Activity and h with a Context, run the same steps in order: build the wrapper, call e() on the
 * manager, then injectIfNeeded, which reaches the component through bD. z() returns the wrapper
 * instead of null once super.z() is non-null or hasBaseContext was set. bC builds the manager
 * under componentLock, so it is created at most once.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider.Factory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.apps.restore.onboarding.ace.ui.ConsentLoadingFragment;

public class ConsentHiltFragment extends Fragment implements GeneratedComponentManagerHolder {
   /**
    * Volatile so the unlocked first read in bC sees a fully assigned manager.
    */
   private volatile HiltFragmentComponentManager componentManager;
   private ContextWrapper contextWrapper;
   private boolean hasBaseContext = false;
   private final Object componentLock = new Object();
   private boolean injected = false;

   /**
    * Runs only while contextWrapper is null, so the wrapper and hasBaseContext are fixed on the
    * first call and reused on every later attach.
    */
   private void ensureContextWrapper() {
      if(this.contextWrapper == null) {
         Context context = super.z();
         this.contextWrapper = new FragmentContextWrapper(context, this);
         boolean baseContext = ServerCallListener.j(super.z());
         this.hasBaseContext = baseContext;
      }
   }

   @Override
   public final Factory Q() {
      Factory factory = super.Q();
      return InjectionHelpers.w(this, factory);
   }

   @Override
   public final Object bD() {
      return this.bC().bD();
   }

   @Override
   public final HiltFragmentComponentManager bC() {
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public void ac(Activity activity) {
      super.ac(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameContext;
      // The first attach always passes because no wrapper exists yet; a later attach fails only if
      // the wrapper's d() result differs from the new activity.
      if(wrapper != null && HiltFragmentComponentManager.d(wrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      InjectionHelpers.s(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.bC().e();
      this.injectIfNeeded();
   }

   @Override
   public void h(Context context) {
      super.h(context);
      this.ensureContextWrapper();
      this.bC().e();
      this.injectIfNeeded();
   }

   protected HiltFragmentComponentManager createComponentManager() {
      throw null;
   }

   @Override
   public Context z() {
      Context context;
      if(super.z() == null && !this.hasBaseContext) {
         context = null;
      } else {
         this.ensureContextWrapper();
         context = this.contextWrapper;
      }

      return context;
   }

   protected final void injectIfNeeded() {
      // The flag is set before bD runs, so a nested call made during injection returns at once
      // instead of injecting twice.
      if(!this.injected) {
         this.injected = true;
         this.bD();
         ConsentLoadingFragment fragment = (ConsentLoadingFragment)this;
      }

   }
}
