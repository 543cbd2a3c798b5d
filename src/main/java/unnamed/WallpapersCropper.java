/*
 * Holds only the logger that the crop calculation uses when its arguments are invalid.
 */
package unnamed;

public final class WallpapersCropper {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/data/wallpapers/importer/WallpapersCropper");
}
