/*
 * Preference fragment base with the same attach flow as the other fragment bases. ac and h each
 * build a FragmentContextWrapper over the inherited context, create the component manager lazily
 * under double-checked locking, and call inject once. It also clones the inherited LayoutInflater
 * so that inflated views see the wrapper. z hides the inherited context behind that wrapper and
 * returns null while there is no context and contextReady is false.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider.Factory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

// Hilt-style base class for HeadStartPreferenceFragment.
class PreferenceFragmentBase extends mrc implements GeneratedComponentManagerHolder {

  /**
   * Volatile, so the unlocked read in bC does not return a manager that is only partly published.
   */
  private volatile AccountFragmentComponentManager componentManager;
  private final Object lock = new Object();
  private boolean injected = false;

  private ContextWrapper contextWrapper;
  /**
   * Taken from ServerCallListener.j when the wrapper is first built. It lets z keep returning the
   * wrapper after the inherited context becomes null.
   */
  private boolean contextReady = false;

  public PreferenceFragmentBase() {
    super();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.z(), this);
      contextReady = ServerCallListener.j(super.z());
    }
  }

  @Override
  public final Factory
      Q() {
    return AccountFragmentHelpers.m(this, super.Q());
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
    // Double-checked: the lock is taken only while no manager exists, and the second check stops
    // two threads from each creating one.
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
    if (!injected) {
      injected = true;
      bD();
      // The cast checks that this base belongs to the expected fragment.
      HeadStartPreferenceFragment fragment = (HeadStartPreferenceFragment) this;
    }
  }

  @Override
  public void ac(Activity activity) {
    super.ac(activity);
    final ContextWrapper wrapper = this.contextWrapper;
    // Fails when a wrapper from an earlier attach points at a different activity. A first attach
    // passes because the wrapper is still null.
    InjectionHelpers.s(
        wrapper == null || HiltFragmentComponentManager.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    ensureContextWrapper();
    // The wrapper is built before the component manager's c runs and before injection.
    bC().c();
    inject();
  }

  @Override
  public LayoutInflater e(Bundle savedInstanceState) {
    LayoutInflater inflater = super.e(savedInstanceState);
    // Views inflated through this inflater see the FragmentContextWrapper wrapper as their context.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public void h(Context context) {
    super.h(context);
    ensureContextWrapper();
    bC().c();
    inject();
  }

  // Returns null while detached unless contextReady is set, otherwise the wrapped context.
  @Override
  public Context z() {
    if (super.z() == null && !contextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
}
