/*
 * Prepares a fragment for dependency injection; inject casts this fragment to
 * DataSummaryAndroidDataCopiedFragment. Both attach callbacks, ac with an Activity and h with a
 * Context, follow the same steps: build one ContextWrapperFactory around the superclass context,
 * create the component manager on first use, call ensureCreated on it, then call inject, which
 * does its work only once. The overriding z hands out that wrapper in place of the superclass
 * context. Q passes the superclass factory, together with this fragment, to ImmutableMaps.wrap.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider.Factory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.apps.restore.onboarding.setupcompanion.datasummary.DataSummaryAndroidDataCopiedFragment;

public class AndroidDataCopiedFragmentBase extends Fragment implements ComponentHolder2 {
  /**
   * Built once by ensureContextWrapper; ac unwraps its activity to check that a later attach
   * brings the same one.
   */
  private ContextWrapper contextWrapper;
  /**
   * Volatile so the unlocked check in getComponentManager sees a manager that another thread has
   * set.
   */
  private volatile ComponentManager componentManager;
  /**
   * Set together with the wrapper, so z can still return the wrapper after the superclass context
   * becomes null.
   */
  private boolean hasParentContext = false;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  /**
   * Only the first call does any work. It reads super.z twice: once to wrap and once for the
   * parent check.
   */
  private final void ensureContextWrapper() {
    if(contextWrapper == null) {
      Context baseContext = super.z();
      contextWrapper = new ContextWrapperFactory(baseContext, this);
      Context parentContext = super.z();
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
  public void ac(Activity activity) {
    super.ac(activity);
    ContextWrapper wrapper = contextWrapper;
    // The condition holds on first attach, when no wrapper exists yet, or when the existing
    // wrapper unwraps to this same activity instance.
    ImmutableMaps.checkState(wrapper == null || ComponentManager.unwrapActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    ComponentManager manager = getComponentManager();
    manager.ensureCreated();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected ComponentManager createComponentManager() {
    throw null;
  }

  /**
   * Double-checked locking: the second check inside the lock stops two threads from both calling
   * createComponentManager.
   */
  @Override
  public final ComponentManager getComponentManager() {
    if(componentManager == null) {
      synchronized(componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected final void inject() {
    if(!injected) {
      // The flag is set before generatedComponent, so any later attach callback returns at once.
      injected = true;
      generatedComponent();
      DataSummaryAndroidDataCopiedFragment fragment = (DataSummaryAndroidDataCopiedFragment)this;
    }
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
    // Example: a null superclass context with hasParentContext false gives null; every other case
    // returns the wrapper.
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
