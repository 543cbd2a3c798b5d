// Stand-in for the finisher of Guava's ImmutableMap.toImmutableMap:
// builds the map, rejecting a key that was put twice (buildOrThrow).
package unnamed;

import java.util.function.Function;

public final class ImmutableMapFinisher implements Function<ImmutableMapBuilder, GuavaImmutableMap> {
  public ImmutableMapFinisher(int kind) {}

  @Override
  public GuavaImmutableMap apply(ImmutableMapBuilder builder) {
    return builder.build(true);
  }
}
