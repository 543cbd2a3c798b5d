/*
 * Holds the SmartSetupApi passed to its constructor, along with a shared logger; the class
 * declares no methods that use the API.
 */
package unnamed;

/**
 * Helper class for smart setup target API calls.
 */
public final class SmartSetupTargetApiHelper {
  public static final GoogleClassNameLogger LOGGER =
      GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/utilities/SmartSetupTargetApiHelper");

  public final SmartSetupApi smartSetupApi;

  public SmartSetupTargetApiHelper(SmartSetupApi smartSetupApi) {
    this.smartSetupApi = smartSetupApi;
  }
}
