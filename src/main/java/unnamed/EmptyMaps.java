/*
 * Holds shared empty immutable maps from Collections.EMPTY_MAP, both statically and per instance.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMaps {
  public static final EmptyMaps INSTANCE = new EmptyMaps();
  public static final Map EMPTY = Collections.EMPTY_MAP;

  public final Map primaryMap = Collections.EMPTY_MAP;
  public final Map secondaryMap = Collections.EMPTY_MAP;
}
