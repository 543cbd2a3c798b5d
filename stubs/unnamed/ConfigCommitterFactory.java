// Stand-in for tiktok's phenotype DeviceConfigurationCommitterFactory: makes the flag committer of one config package (the committer keeps the package and the identifier of the next commit).
package unnamed;

public final class ConfigCommitterFactory {
  /** The committer of configPackage's device-tier flags. */
  public ElementTypeKey create(String configPackage) {
    return new ElementTypeKey(configPackage);
  }
}
