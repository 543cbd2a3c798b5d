// Stand-in for androidx.savedstate.SavedStateRegistry: the state an owner restored, handed out once per key.
package androidx.savedstate;

import android.os.Bundle;

public final class SavedStateRegistry {
  private Bundle restoredState;

  /** Keeps the bundle that the owner was restored from (null on a fresh start). */
  public void performRestore(Bundle savedState) {
    restoredState = savedState;
  }

  /** The bundle saved under key, removed so that a second read gets null. */
  public Bundle consumeRestoredStateForKey(String key) {
    if (restoredState == null) {
      return null;
    }
    Bundle result = restoredState.getBundle(key);
    restoredState.remove(key);
    if (restoredState.isEmpty()) {
      restoredState = null;
    }
    return result;
  }
}
