/*
 * Fragment base for BestOfGoogleAiSimpleFragment whose context attach hook is h. Both
 * onAttach(Activity) and h create the FragmentContextWrapper if it is absent, start the lazily
 * created component manager and request the component. A guard makes that request happen once, and
 * getContext hands out the wrapper.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class ComponentFragmentBaseB extends BaseFragment implements ComponentHolder2 {
   private ContextWrapper contextWrapper;
   private boolean contextInjected = false;
   private volatile ComponentManager componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   public ComponentFragmentBaseB() {}

   /**
    * The wrapper and contextInjected are fixed at the first call and never replaced.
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
      // A second attach is allowed only for the activity that the existing wrapper belongs to.
      ImmutableMaps.checkState(wrapper == null || ComponentManager.getActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.componentManager().start();
      this.injectIfNeeded();
   }

   /**
    * Throws NullPointerException unless overridden, as BestOfGoogleAiSimpleFragment does.
    */
   protected ComponentManager createComponentManager() {
      throw null;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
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
      // Both attach hooks call this, so the flag keeps generatedComponent from being requested
      // twice.
      if (!this.injected) {
         this.injected = true;
         this.generatedComponent();
         BestOfGoogleAiSimpleFragment fragment = (BestOfGoogleAiSimpleFragment) this;
      }
   }

   @Override
   public void h(Context context) {
      super.h(context);
      this.initContext();
      this.componentManager().start();
      this.injectIfNeeded();
   }

   @Override
   public Context getContext() {
      ContextWrapper wrapper;
      // Null only when super has no context and contextInjected is false; otherwise initContext
      // runs first, so the returned wrapper is never null here.
      if (super.getContext() == null && !this.contextInjected) {
         wrapper = null;
      } else {
         this.initContext();
         wrapper = this.contextWrapper;
      }
      return wrapper;
   }
}
