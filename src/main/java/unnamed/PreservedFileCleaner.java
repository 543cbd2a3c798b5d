/*
 * Holds only a shared logger instance; the class declares no methods.
 */
package unnamed;

/** Cleans up preserved files. */
public final class PreservedFileCleaner {
  public static final GoogleClassNameLogger LOGGER =
      GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/utilities/PreservedFileCleaner");
}
