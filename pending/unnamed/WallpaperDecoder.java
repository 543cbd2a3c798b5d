package unnamed;

import j$.util.Optional;

/**
 * Converts backup entries to wallpapers. Check supports before calling convertWallpaper.
 */
public interface WallpaperDecoder {
    Optional convertWallpaper(PathEntry pathEntry);

    boolean supports(PathEntry pathEntry);
}
