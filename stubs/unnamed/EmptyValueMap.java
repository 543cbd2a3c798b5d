// Stand-in for guava's empty ImmutableMap (RegularImmutableMap.EMPTY), under a name the code gives it:
// the empty map, read as INSTANCE.
package unnamed;

import java.util.Map;

public final class EmptyValueMap {
  public static final Map INSTANCE = ImmutableMap.of();

  private EmptyValueMap() {}
}
