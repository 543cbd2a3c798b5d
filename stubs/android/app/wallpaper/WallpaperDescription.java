// Stand-in for android.app.wallpaper.WallpaperDescription (a platform class newer than this app's host
// SDK): how a wallpaper is shown, here the crop of the image for each display size.
package android.app.wallpaper;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WallpaperDescription {
  private final Map<Point, Rect> cropHints;

  private WallpaperDescription(Map<Point, Rect> cropHints) {
    this.cropHints = cropHints;
  }

  public Map<Point, Rect> getCropHints() {
    return cropHints;
  }

  public static final class Builder {
    private final Map<Point, Rect> cropHints = new LinkedHashMap<>();

    public Builder setCropHints(Map<Point, Rect> cropHints) {
      this.cropHints.clear();
      this.cropHints.putAll(cropHints);
      return this;
    }

    public WallpaperDescription build() {
      return new WallpaperDescription(Collections.unmodifiableMap(new LinkedHashMap<>(cropHints)));
    }
  }
}
