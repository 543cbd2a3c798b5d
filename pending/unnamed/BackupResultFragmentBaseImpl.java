/*
 * Base fragment that wraps its context and injects itself once. Both attach callbacks, ac and h,
 * first check that a retained wrapper still matches the activity (ac only), then build the
 * FragmentContextWrapper, then create the component manager lazily under a lock, then call inject.
 * z returns the wrapper instead of the inherited context, so code that reads the fragment's
 * context gets the wrapped one.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider.Factory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

// Hilt-style base class for HeadStartResultFragment.
class BackupResultFragmentBaseImpl extends Fragment implements GeneratedComponentManagerHolder {

  /**
   * Set from ServerCallListener.j on the inherited context when the wrapper is built. While true,
   * z returns the wrapper even when the inherited context is null.
   */
  private boolean contextProvided = false;

  public BackupResultFragmentBaseImpl() {
    super();
  }

  private ContextWrapper contextWrapper;

  /**
   * Runs its body only once per instance, because later calls find the wrapper already set.
   */
  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.z(), this);
      contextProvided = ServerCallListener.j(super.z());
    }
  }

  /**
   * Volatile so that the unlocked first read in bC sees a manager that was fully set by another
   * thread.
   */
  private volatile AccountFragmentComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  @Override
  public final Factory
      Q() {
    return AccountFragmentHelpers.m(this, super.Q());
  }

  @Override
  public void ac(Activity activity) {
    super.ac(activity);
    final ContextWrapper wrapper = this.contextWrapper;
    // A null wrapper means this is the first attach. Otherwise the activity behind the existing
    // wrapper must be the one now passed in.
    InjectionHelpers.s(
        wrapper == null || HiltFragmentComponentManager.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeContext();
    bC().c();
    inject();
  }

  protected AccountFragmentComponentManager createComponentManager() {
     throw null;
 }

  /** Returns the generated component. */
  @Override
  public final Object bD() {
    return bC().bD();
  }

  @Override
  public final AccountFragmentComponentManager bC() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected final void inject() {
    // The flag makes the second attach callback skip injection, so the component is requested only
    // once.
    if (!injected) {
      injected = true;
      bD();
      // The cast checks that this base belongs to the expected fragment.
      HeadStartResultFragment fragment = (HeadStartResultFragment) this;
    }
  }

  @Override
  public void h(Context context) {
    super.h(context);
    initializeContext();
    bC().c();
    inject();
  }

  // Returns the wrapped context once attached or when contextProvided is set, otherwise null.
  @Override
  public Context z() {
    if (super.z() != null || contextProvided) {
      initializeContext();
      return contextWrapper;
    } else {
      return null;
    }
  }
}
