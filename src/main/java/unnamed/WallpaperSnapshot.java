package unnamed;

import android.os.ParcelFileDescriptor;

/**
 * The home and lock screen wallpapers opened for one export. Either descriptor may be null; when
 * the lock screen has no wallpaper of its own, sameAsHome is true and lockFile is null.
 */
public final class WallpaperSnapshot {
    public final ParcelFileDescriptor homeFile;
    public final boolean sameAsHome;
    public final ParcelFileDescriptor lockFile;

    public WallpaperSnapshot(ParcelFileDescriptor homeFile, boolean sameAsHome, ParcelFileDescriptor lockFile) {
        this.homeFile = homeFile;
        this.sameAsHome = sameAsHome;
        this.lockFile = lockFile;
    }
}
