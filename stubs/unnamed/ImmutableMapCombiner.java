// Stand-in for the combiner of Guava's ImmutableMap.toImmutableMap:
// adds the second builder's entries to the first (used only by parallel streams).
package unnamed;

import java.util.Map;
import java.util.function.BinaryOperator;

public final class ImmutableMapCombiner implements BinaryOperator<ImmutableMapBuilder> {
  public ImmutableMapCombiner(int kind) {}

  @Override
  public ImmutableMapBuilder apply(ImmutableMapBuilder first, ImmutableMapBuilder second) {
    for (Object entry : second.build(false).entrySet()) {
      first.put(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
    }
    return first;
  }
}
