/*
 * A fragment base that wraps its context in a FragmentContextWrapper, creates its component
 * manager lazily and injects once on the first attach. Both onAttach overloads run the same steps
 * in order: set up the wrapper, validate the manager, then inject. The Activity overload first
 * checks that a wrapper kept from before belongs to the same activity.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class HiltFragmentBase extends BaseFragment implements ComponentHolder2 {
   /**
    * Created once on first need and kept across later attaches, together with hasHiltContext.
    */
   private ContextWrapper contextWrapper;
   private volatile ComponentManager componentManager;
   private boolean hasHiltContext = false;
   private final Object lock = new Object();
   private boolean injected = false;

   public HiltFragmentBase() {
   }

   private void initContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = new FragmentContextWrapper(context, this);
         this.hasHiltContext = ContextUtils.hasHiltContext(super.getContext());
      }

   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ImmutableMaps.wrapFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameContext;
      // A wrapper from an earlier attach whose activity differs fails checkState; having no
      // wrapper yet counts as the same context.
      if (wrapper != null && ComponentManager.findActivity(wrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      ImmutableMaps.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.componentManager().validate();
      this.injectIfNeeded();
   }

   protected ComponentManager createComponentManager() {
      throw null;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ComponentManager componentManager() {
      // Double-checked locking: the volatile field lets the lock be skipped once the manager
      // exists, and the second check stops two threads from each creating one.
      if (this.componentManager == null) {
         Object lock = this.lock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected final void injectIfNeeded() {
      if (!this.injected) {
         // The flag is set before generatedComponent, so a second attach or a re-entrant call
         // skips injection.
         this.injected = true;
         this.generatedComponent();
         // The cast only checks that this base belongs to HeadStartAccountSelectorFragment.
         HeadStartAccountSelectorFragment fragment = (HeadStartAccountSelectorFragment) this;
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.componentManager().validate();
      this.injectIfNeeded();
   }

   @Override
   public Context getContext() {
      ContextWrapper wrapper;
      // Returns null only when the fragment has no context and none was found earlier; otherwise
      // it returns the wrapper, built if needed.
      if (super.getContext() == null && !this.hasHiltContext) {
         wrapper = null;
      } else {
         this.initContextWrapper();
         wrapper = this.contextWrapper;
      }

      return wrapper;
   }
}
