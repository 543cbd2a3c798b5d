/*
 * Prepares a dialog fragment for dependency injection; inject casts this fragment to
 * IcloudPhotosHalfSheetFragment. Both attach callbacks, ac with an Activity and h with a Context,
 * wrap the superclass context once in a FragmentContextWrapper, get or create the component
 * manager under a lock, call ensureCreated, and then call inject, whose work runs once. The
 * overriding z returns that wrapper. The overriding e returns an inflater clone bound to a new
 * wrapper. Q passes the superclass factory through ImmutableMaps.wrap.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider.Factory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class DataSummaryFragmentBase extends androidx.fragment.app.DialogFragment implements ComponentHolder2 {
  /**
   * Built once by ensureContextWrapper; ac checks a later attach against the activity inside it.
   */
  private ContextWrapper contextWrapper;
  /**
   * Volatile so the lock-free check in getComponentManager sees a manager set by another thread.
   */
  private volatile ComponentManager componentManager;
  /**
   * Lets z return the wrapper even after the superclass context has become null.
   */
  private boolean hasParentContext = false;
  private final Object componentManagerLock = new Object();
  /**
   * Keeps inject from repeating its work across both attach callbacks.
   */
  private boolean injected = false;

  public DataSummaryFragmentBase()   {
    super();
  }

  private final void ensureContextWrapper() {
    if(contextWrapper == null) {
      Context baseContext = super.z();
      contextWrapper = new FragmentContextWrapper(baseContext, this);
      Context parentContext = super.z();
      // Checked only once, when the wrapper is built.
      boolean parentContextFlag = ContextUtils.hasParentContext(parentContext);
      hasParentContext = parentContextFlag;
    }
  }

  @Override
  public final Factory Q() {
    Factory defaultFactory = super.Q();
    return ImmutableMaps.wrap(this, defaultFactory);
  }

  @Override
  public final ComponentManager getComponentManager() {
    // Double-checked locking: at most one createComponentManager call wins, even if several
    // threads race on first use.
    if(componentManager == null) {
      synchronized(componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ComponentManager createComponentManager() {
    throw null;
  }

  protected final void inject() {
    if(!injected) {
      // Set before generatedComponent, so a later call returns at once.
      injected = true;
      generatedComponent();
      IcloudPhotosHalfSheetFragment fragment = (IcloudPhotosHalfSheetFragment)this;
    }
  }

  @Override
  public void ac(Activity activity) {
    super.ac(activity);
    ContextWrapper wrapper = contextWrapper;
    // The condition is true on first attach, or when the existing wrapper unwraps to this same
    // activity.
    ImmutableMaps.checkState(wrapper == null || ComponentManager.unwrapActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // The component must exist before inject reads it.
    ComponentManager manager = getComponentManager();
    manager.ensureCreated();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    ComponentManager manager = getComponentManager();
    return manager.generatedComponent();
  }

  @Override
  public LayoutInflater e(Bundle savedInstanceState) {
    LayoutInflater inflater = super.e(savedInstanceState);
    // A new FragmentContextWrapper is built on each call, separate from contextWrapper; the
    // returned clone uses it as its context.
    FragmentContextWrapper wrapper = new FragmentContextWrapper(inflater, this);
    return inflater.cloneInContext((Context)wrapper);
  }

  @Override
  public void h(Context context) {
    super.h(context);
    ensureContextWrapper();
    ComponentManager manager = getComponentManager();
    manager.ensureCreated();
    inject();
  }

  @Override
  public Context z() {
    Context baseContext = super.z();
    boolean useWrapper = true;
    Object result;
    // Example: a null superclass context with hasParentContext false gives null; any other case
    // gives the wrapper.
    if(baseContext == null && !hasParentContext) {
      useWrapper = false;
    }

    if(!useWrapper) {
      result = null;
    } else {
      ensureContextWrapper();
      result = contextWrapper;
    }

    return (Context)result;
  }
}
