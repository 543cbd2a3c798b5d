/*
 * Holds the logger that TaskRunnable's cleanup variant writes to.
 */
package unnamed;

public final class PreservedFileCleanerLogger {
  public static final LoggerFactory logger = LoggerFactory.getLogger("com/google/android/apps/pixelmigrate/migrate/utilities/PreservedFileCleaner");
}
