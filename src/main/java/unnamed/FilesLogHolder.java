/*
 * Holds the shared logger that createFolder uses for its folder-conflict warnings.
 */
package unnamed;

public final class FilesLogHolder {
  public static final Logger3 LOGGER = Logger3.getLogger("com/google/android/apps/restore/osmigration/importer/common/FilesKt");
}
