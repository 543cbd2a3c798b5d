/*
 * Fragment base for BestOfGoogleAiFragment that wraps the host context in a FragmentContextWrapper
 * and builds a component manager on first use. On attach, through either onAttach(Activity) or
 * onAttachContext, it sets up the wrapper, starts the manager and requests the component. The
 * injected flag limits that request to whichever attach path runs first.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class ComponentFragmentBase2 extends BaseFragment implements ComponentHolder2 {
   private ContextWrapper contextWrapper;
   private boolean contextInjected = false;
   private volatile ComponentManager componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   public ComponentFragmentBase2() {}

   /**
    * The body runs only once; contextInjected is taken from the same super context at that moment.
    */
   private final void initContext() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = new FragmentContextWrapper(context, this);
         this.contextInjected = ContextUtils.isInjectedContext(super.getContext());
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ImmutableMaps.withDefaultsInjected(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // On a repeated attach, the existing wrapper must resolve to the same activity, otherwise
      // checkState fails with the given message.
      ImmutableMaps.checkState(wrapper == null || ComponentManager.getActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.componentManager().start();
      this.injectIfNeeded();
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   protected ComponentManager createComponentManager() {
      // BestOfGoogleAiFragment overrides this; the default throws NullPointerException.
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

   // Creates the component once; the cast checks the concrete fragment type.
   protected final void injectIfNeeded() {
      if (!this.injected) {
         this.injected = true;
         this.generatedComponent();
         BestOfGoogleAiFragment fragment = (BestOfGoogleAiFragment) this;
      }
   }

   @Override
   public void onAttachContext(Context context) {
      super.onAttachContext(context);
      this.initContext();
      this.componentManager().start();
      this.injectIfNeeded();
   }

   @Override
   public Context getContext() {
      ContextWrapper wrapper;
      // Returns null only when super has no context and none was injected; once contextInjected is
      // true, the stored wrapper is returned even with no current context.
      if (super.getContext() == null && !this.contextInjected) {
         wrapper = null;
      } else {
         this.initContext();
         wrapper = this.contextWrapper;
      }
      return wrapper;
   }
}
