/*
 * The direct-boot flags' settings source: each a() or get() returns fresh settings around the flag
 * client's holder, read through clientHolder (BooleanFeatureSupplier) or service (PackageInfoSupplier).
 */
package unnamed;

// guess: its two readers take both names of SettingsSource.Settings' holder, so it is a SettingsSource.
public final class DirectBootGroup extends SettingsSource {
  public DirectBootGroup(Provider<?> clientHolder) {
    super(clientHolder);
  }
}
