/*
 * Contract for converters: supports selects entries, and convertWallpaper decodes them.
 */
package unnamed;

import java.util.Optional;

public interface WallpaperDecoder {
    Optional convertWallpaper(PathEntry pathEntry);

    boolean supports(PathEntry pathEntry);
}
