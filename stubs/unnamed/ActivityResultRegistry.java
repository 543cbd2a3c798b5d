// Stand-in for androidx.activity.result.ActivityResultRegistry: the keys and request codes of an
// activity's result registrations, the launched keys and the results still waiting for their key.
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ActivityResultRegistry {
  public final Map<Integer, String> codeToKey = new HashMap<>();
  public final Map<String, Integer> keyToCode = new HashMap<>();
  public final ArrayList<String> launchedKeys = new ArrayList<>();
  public final Bundle pendingResults = new Bundle();

  public final void registerKey(int requestCode, String key) {
    codeToKey.put(requestCode, key);
    keyToCode.put(key, requestCode);
  }
}
