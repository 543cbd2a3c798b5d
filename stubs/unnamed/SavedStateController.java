// Stand-in for androidx.savedstate.SavedStateRegistryController: writes the state that its owner's
// providers hand out into a bundle (NavEntryState saves a back-stack entry's state through it).
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public final class SavedStateController {
  private final Map<String, Supplier<Bundle>> providers = new LinkedHashMap<>();

  /** performSave: each provider's bundle under its key. */
  public void saveTo(Bundle outBundle) {
    for (Map.Entry<String, Supplier<Bundle>> entry : providers.entrySet()) {
      outBundle.putBundle(entry.getKey(), entry.getValue().get());
    }
  }
  /** The registry this controller restores; its owner reads it through getSavedStateRegistry(). */
  public final androidx.savedstate.SavedStateRegistry registry = new androidx.savedstate.SavedStateRegistry();
  /** The bundle the owner was created from, set before performRestore (null on a fresh start). */
  public Bundle savedState;
  private boolean attached;

  public void performAttach() {
    attached = true;
  }

  public void performRestore() {
    if (!attached) {
      performAttach();
    }
    registry.performRestore(savedState);
  }
}
