/*
 * Supplies context wrapping and component setup for FinishRestoreFragment. Either onAttach
 * overload wraps the base context once, creates the component manager on first use with
 * double-checked locking, makes sure it is initialized, and runs inject at most once. getContext
 * returns the wrapper while a base context exists, or if one was usable when the wrapper was made;
 * otherwise it returns null. The Activity overload also rejects a reattach to an activity other
 * than the one already wrapped.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.apps.restore.qs.finishrestore.FinishRestoreFragment;

public class HiltFinishRestoreFragment extends BaseFragment implements ComponentHolder2 {

  private ContextWrapper contextWrapper;
  /**
   * volatile so the unlocked null check in getComponentManager sees a fully published manager.
   */
  private volatile ComponentManager componentManager;
  private boolean hasCachedContext = false;
  private final Object componentLock = new Object();
  private boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      Context base = super.getContext();
      contextWrapper = new FragmentContextWrapper(base, this);
      // Records whether the base context was usable at wrapping time, so getContext can keep
      // returning the wrapper after the base context becomes null.
      hasCachedContext = ContextUtils.isUsableContext(super.getContext());
    }
  }

  @Override
  public final CreationExtras getDefaultViewModelCreationExtras() {
    CreationExtras base = super.getDefaultViewModelCreationExtras();
    return ImmutableMaps.withDefaults(this, base);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = contextWrapper;

    ImmutableMaps.checkState(wrapper == null || ComponentManager.unwrap(wrapper) == activity,
        "onAttach called multiple times with different Context!"
            + " Hilt Fragments should not be retained.");

    initContext();

    getComponentManager().ensureInitialized();

    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected ComponentManager createComponentManager() {
    throw null;
  }

  @Override
  public final ComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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
      generatedComponent();
      FinishRestoreFragment fragment = (FinishRestoreFragment) this;
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initContext();

    getComponentManager().ensureInitialized();

    inject();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !hasCachedContext) {
      return null;
    }

    initContext();
    return contextWrapper;
  }
}
