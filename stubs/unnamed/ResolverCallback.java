// Stand-in for a callback of the Phenotype flags client's device-package resolver (kind 0): makes the first
// registration of a package that the store holds none for (the registration names its package).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResolverCallback implements Function1<Object, Object> {
  private final DevicePackageResolver resolver;
  private final int kind;

  public ResolverCallback(DevicePackageResolver resolver, int kind) {
    this.resolver = resolver;
    this.kind = kind;
  }

  @Override
  public Object invoke(Object storeKey) {
    return storeKey;
  }
}
