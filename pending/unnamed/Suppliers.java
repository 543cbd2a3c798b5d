/*
 * Holds one shared SettingsSupplier for callers to reuse.
 */
package unnamed;

public final class Suppliers {
  public static final SettingsSupplier instance = new SettingsSupplier();
}
