package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The package lists that the older USB flow (BaseMigrationActivity) keeps for the app picker: what
 * is installed here, what the source has, what flags include or exclude in deferred setup, what the
 * user unchecked, and the data categories the picker belongs to. The APPS categories point at the
 * same instance, so they see later changes.
 */
public final class AppPackageSelection {
  /**
   * Packages that always count as installed, besides the device's own. No file of the app lists
   * any, so the list is empty.
   */
  public static final List<String> DEFAULT_INSTALLED = Collections.emptyList();

  public ValueList<String> installedPackages = ValueList.of();
  public ValueList<String> sourcePackages = ValueList.of();
  public ValueList<String> includedPackages = ValueList.of();
  public ValueList<String> excludedPackages = ValueList.of();
  public ValueList<String> deselectedPackages = ValueList.of();
  public ValueList<DataCategoryEntry> categories = ValueList.of();
}
