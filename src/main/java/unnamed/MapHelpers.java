package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Map helpers of the API endpoint registration. */
public final class MapHelpers {
  private MapHelpers() {}

  /** Puts the entry into the map being built. */
  @SuppressWarnings("unchecked")
  public static void putEntry(Object key, Object value, Map map) {
    map.put(key, value);
  }

  /** The finished service map: a read-only copy, keyed by service name. */
  @SuppressWarnings("unchecked")
  public static Map<String, ServerSecurity> toServiceMap(Map map) {
    return Collections.unmodifiableMap(new LinkedHashMap<String, ServerSecurity>(map));
  }
}
