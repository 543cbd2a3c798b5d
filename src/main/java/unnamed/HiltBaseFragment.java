/*
 * Gives fragments a base that wraps their context in a FragmentScopedContextWrapper and lazily
 * owns one ComponentManager. On either attach path, ac(Activity) or h(Context), it builds the
 * wrapper, initializes the component and runs a one-time injection, in that order. z() hands out
 * the wrapper in place of the raw context. Q() passes the superclass factory through
 * ImmutableMaps.withDefaults.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider.Factory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.apps.restore.onboarding.setupcompanion.landing.LandingV2Fragment;

public class HiltBaseFragment extends Fragment implements ComponentHolder2 {
  /**
   * Built once from super.z() and then reused; ac checks that a later attach still resolves to the
   * same activity.
   */
  private ContextWrapper contextWrapper;
  private volatile ComponentManager componentManager;
  /**
   * Computed together with the wrapper. When it is true, z() returns the wrapper even while
   * super.z() is null.
   */
  private boolean disableGetContext = false;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  /**
   * The null check makes this safe to call repeatedly from ac, h and z, and disableGetContext is
   * computed only on the first call.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new FragmentScopedContextWrapper(super.z(), this);
      disableGetContext = ContextUtils.shouldDisableGetContext(super.z());
    }
  }

  @Override
  public final Factory Q() {
    return ImmutableMaps.withDefaults(this,
        super.Q());
  }

  @Override
  public void ac(Activity activity) {
    super.ac(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Passes on the first attach, when no wrapper exists yet, or when the existing wrapper still
    // resolves to the same activity. Otherwise it fails with the retained-fragment message.
    ImmutableMaps.checkState(
        contextWrapper == null || ComponentManager.getActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    getGeneratedComponent().initialize();
    injectIfNeeded();
  }

  @Override
  public final ComponentManager getGeneratedComponent() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second check under the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object getComponentObject() {
    return getGeneratedComponent().getComponentObject();
  }

  protected ComponentManager createComponentManager() {
    throw null;
  }

  protected final void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the component lookup, so a second attach call or a re-entrant call
      // skips injection.
      injected = true;
      getComponentObject();
      // Only LandingV2Fragment may extend this base.
      LandingV2Fragment fragment = (LandingV2Fragment) this;
    }
  }

  @Override
  public void h(Context context) {
    super.h(context);
    initContextWrapper();
    getGeneratedComponent().initialize();
    injectIfNeeded();
  }

  @Override
  public Context z() {
    // Returns null only when there is no super context and disableGetContext is false; otherwise
    // it builds the wrapper if needed and returns it.
    if (super.z() == null && !disableGetContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
}
