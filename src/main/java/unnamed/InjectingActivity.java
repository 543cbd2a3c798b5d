package unnamed;

import androidx.lifecycle.ViewModelProvider.Factory;

import android.os.Bundle;

 // ComponentActivityBase is BestOfGoogleAiActivity's injector base (its injection step casts to that activity), so this one stands on BaseActivity.
 public class InjectingActivity extends BaseActivity implements ComponentHolder2
 {
   public boolean injected = false;
   private volatile ComponentManager  componentHolder;
   private final Object componentLock = new Object();

   public InjectingActivity()
   {
      this.addContextAvailableListener(new LifecycleStepRunner(this, 10, null));
   }

   @Override
   // guess: creationExtras is the view-model factory getter Q (getDefaultViewModelProviderFactory), as the Hilt bases override it.
   public final Factory Q()
   {
        return ImmutableMaps.wrapFactory(this, super.Q());
    }

   @Override
   public final Object getComponentInstance()
   {
     return this.getComponentHolder().getComponentInstance();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
     super.onCreate(savedInstanceState);
     this.getComponentHolder().onActivityCreated();
   }

   @Override
   protected void onDestroy()
   {
     // The holder is told after the superclass has finished its own destroy handling.
     super.onDestroy();
     this.getComponentHolder().onActivityDestroyed();
   }

   @Override
   public final ComponentManager getComponentHolder()
   {
     // Double-checked locking. The volatile field makes the holder visible to other threads, and
     // it is created at most once.
     if (this.componentHolder == null) {
       Object components = this.componentLock;
       synchronized(components) {
         if (this.componentHolder == null) {
           this.componentHolder = this.createComponentHolder();
         }
       }
     }
     return this.componentHolder;
   }

   /** The component manager under the name that the injection steps (LifecycleStepRunner cases 10 and 11) call. */
   @Override
   public final ComponentManager componentManager()
   {
     return this.getComponentHolder();
   }

   protected ComponentManager createComponentHolder()
   {
     // Subclasses must override this. The base version throws NullPointerException.
     throw null;
   }
 }
