// Stand-in for kotlin.collections.EmptyMap (internal to the Kotlin stdlib, what emptyMap() returns), under the
// name the code gives it: the one read-only empty map, read as INSTANCE, instance or EMPTY_MAP.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMap2 {
  public static final Map INSTANCE = Collections.emptyMap();
  public static final Map instance = INSTANCE;
  public static final Map EMPTY_MAP = INSTANCE;

  private EmptyMap2() {}
}
