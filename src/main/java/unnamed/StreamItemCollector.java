/*
 * Collects FlavorIds from a stream into the FlavorList inside a shared builder, one call per
 * flavor, so the list keeps stream order.
 */
package unnamed;

import java.util.function.Consumer;

/** Adds each received flavor to a flavor list builder. */
public final class StreamItemCollector implements Consumer {
  public final ProtoBuilder builder;

  public StreamItemCollector(ProtoBuilder builder) {
    this.builder = builder;
  }

  @Override
  public final void accept(Object obj) {
    ProtoBuilder builder = this.builder;
    FlavorId flavor = (FlavorId) obj;
    // copyOnWrite runs and isBuilt is cleared before the list in the builder's instance is mutated
    // directly.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    FlavorList flavorList = (FlavorList) builder.instance;
    FlavorList defaultInstance = FlavorList.DEFAULT_INSTANCE;
    flavor.getClass();
    flavorList.ensureFlavorsIsMutable();
    flavorList.flavors.add(flavor);
  }
}
