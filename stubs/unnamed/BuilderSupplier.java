// Stand-in for Guava's ImmutableMap::builder supplier (the lambda class of toImmutableMap), under the
// name the code gives it: each get() starts a new ImmutableMap builder.
package unnamed;

import java.util.function.Supplier;

public final class BuilderSupplier implements Supplier<ImmutableMapBuilder> {
  public BuilderSupplier(int kind) {}

  @Override
  public ImmutableMapBuilder get() {
    return new ImmutableMapBuilder(4);
  }
}
