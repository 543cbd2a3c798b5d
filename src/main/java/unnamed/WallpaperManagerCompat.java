package unnamed;

import android.app.WallpaperManager;
import android.app.wallpaper.WallpaperDescription;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import java.io.IOException;
import java.util.Map;

/**
 * WallpaperManager.setBitmapWithDescription (a platform method newer than this app's host SDK) for
 * WallpaperImportCoroutine: the host sets the bitmap with the first display's crop as its visible
 * crop (it has no per-display crops). Returns the new wallpaper's id, 0 when it was not set.
 */
public final class WallpaperManagerCompat {
    private WallpaperManagerCompat() {
    }

    public static int setBitmapWithDescription(WallpaperManager manager, Bitmap bitmap, WallpaperDescription description,
            boolean allowBackup, int which) throws IOException {
        // guess: the first display's crop stands for all; the host has no per-display crops
        Map<Point, Rect> cropHints = description.getCropHints();
        Rect visibleCrop = cropHints.isEmpty() ? null : cropHints.values().iterator().next();
        return manager.setBitmap(bitmap, visibleCrop, allowBackup, which);
    }
}
