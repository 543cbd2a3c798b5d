// Stand-in for the Phenotype flags client's last resolve step (kind 8): hands on the package's checked
// registration as the resolved one.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResolverStep implements Function1<Object, Object> {
  private final DevicePackageResolver resolver;
  private final int kind;

  public ResolverStep(DevicePackageResolver resolver, int kind) {
    this.resolver = resolver;
    this.kind = kind;
  }

  @Override
  public Object invoke(Object entry) {
    return entry;
  }
}
