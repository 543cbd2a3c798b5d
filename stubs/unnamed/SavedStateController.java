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
}
