// Stand-in for androidx.datastore's MutablePreferences, under the name the code gives it: the
// preferences that an edit block changes, key by key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SessionPrefs {
  private final Map<PrefKey, Object> values = new LinkedHashMap<>();

  /** Sets key to value (preferences[key] = value). */
  public void put(PrefKey key, Object value) {
    values.put(key, value);
  }
}
