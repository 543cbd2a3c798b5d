// Stand-in for androidx.activity.OnBackPressedDispatcher: an activity's back press goes to the last added enabled
// callback (unnamed.OnBackPressedCallback), else to the activity's own default. A callback
// added with a LifecycleOwner takes back presses only while its owner is started, and is dropped once it is destroyed.
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;
import java.util.List;
import unnamed.OnBackPressedCallback;

public final class OnBackPressedDispatcher {
  private final Runnable fallbackOnBackPressed;
  private final List<OnBackPressedCallback> callbacks = new ArrayList<>();
  private final List<LifecycleOwner> owners = new ArrayList<>();

  public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
    this.fallbackOnBackPressed = fallbackOnBackPressed;
  }

  public void addCallback(OnBackPressedCallback callback) {
    addCallback(null, callback);
  }

  public void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
    if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
      return;
    }
    callbacks.add(callback);
    owners.add(owner);
  }

  /** The last added callback that is enabled and whose owner (if any) is started, else null. */
  private OnBackPressedCallback active() {
    for (int i = callbacks.size() - 1; i >= 0; i--) {
      LifecycleOwner owner = owners.get(i);
      Lifecycle.State state = owner == null ? Lifecycle.State.RESUMED : owner.getLifecycle().getCurrentState();
      if (state == Lifecycle.State.DESTROYED) {
        callbacks.remove(i);
        owners.remove(i);
      } else if (callbacks.get(i).isEnabled() && state.isAtLeast(Lifecycle.State.STARTED)) {
        return callbacks.get(i);
      }
    }
    return null;
  }

  public boolean hasEnabledCallbacks() {
    return active() != null;
  }

  public void onBackPressed() {
    OnBackPressedCallback callback = active();
    if (callback != null) {
      callback.b();
    } else {
      fallbackOnBackPressed.run();
    }
  }
}
