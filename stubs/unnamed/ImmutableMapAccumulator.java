// Stand-in for the accumulator of Guava's ImmutableMap.toImmutableMap:
// puts the key and value functions' results for each element into the builder.
package unnamed;

import java.util.function.BiConsumer;
import java.util.function.Function;

public final class ImmutableMapAccumulator implements BiConsumer<ImmutableMapBuilder, Object> {
  private final Function keyFunction;
  private final Function valueFunction;

  public ImmutableMapAccumulator(Function keyFunction, Function valueFunction) {
    this.keyFunction = keyFunction;
    this.valueFunction = valueFunction;
  }

  @Override
  public void accept(ImmutableMapBuilder builder, Object element) {
    builder.put(keyFunction.apply(element), valueFunction.apply(element));
  }
}
