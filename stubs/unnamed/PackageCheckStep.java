// Stand-in for the Phenotype flags client's package check (kind 11): the package must still be a device
// package of the resolver when its registration is read; the registration passes on unchanged.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PackageCheckStep implements Function1<Object, Object> {
  private final String packageName;
  private final DevicePackageResolver resolver;
  private final int kind;

  public PackageCheckStep(String packageName, DevicePackageResolver resolver, int kind, Object unused) {
    this.packageName = packageName;
    this.resolver = resolver;
    this.kind = kind;
  }

  @Override
  public Object invoke(Object entry) {
    PackageType type = resolver.packageTypes.get(packageName);
    if (type != PackageType.UI_DEVICE && type != PackageType.DEVICE) {
      throw new IllegalStateException("Package " + packageName + " is no longer a device package");
    }
    return entry;
  }
}
