// Stand-in for the Phenotype flags client's device flag-package resolver: which packages are device
// packages (packageTypes, by normalized name), the name mapper and the store of their registrations.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DevicePackageResolver {
  public final Object packageNameMapper = new FlagPackageNames();
  public final Map<String, PackageType> packageTypes = new ConcurrentHashMap<>();
  public final Object packageStore = new PackageStore();

  /** Declares packageName a flag package of type. */
  public void register(String packageName, PackageType type) {
    packageTypes.put(((FlagPackageNames) packageNameMapper).normalize(packageName), type);
  }
}
