package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.Rect;

/** A holder that contains information to set the wallpaper. */
public final class WallpaperInfo {
  /** The source image in a bitmap. */
  public final Bitmap fullImage;

  /**
   * A rectangle showing the area of the {@code fullImage} visible on the screen at the time of
   * capture, or null.
   */
  public final Rect visibleCropHint;

  /** The surfaces on which to set this wallpaper, as {@code WallpaperManager} flags. */
  public final int which;

  /** Constructor for a {@link WallpaperInfo}. */
  public WallpaperInfo(Bitmap fullImage, Rect visibleCropHint, int which) {
    // WallpaperConverter always passes a null visibleCropHint, because its bitmap is already
    // cropped.
    this.fullImage = fullImage;
    this.visibleCropHint = visibleCropHint;
    this.which = which;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof WallpaperInfo) {
      WallpaperInfo other = (WallpaperInfo) o;
      return Intrinsics.areEqual(fullImage, other.fullImage)
          && Intrinsics.areEqual(visibleCropHint, other.visibleCropHint)
          && which == other.which;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // fullImage must be non-null here, or a NullPointerException is thrown. A null visibleCropHint
    // hashes as 0.
    int result = fullImage.hashCode() * 31;
    Rect visibleCropHint = this.visibleCropHint;
    // Mixes the same three fields that equals compares.
    return (result + (visibleCropHint == null ? 0 : visibleCropHint.hashCode())) * 31 + which;
  }

  @Override
  public final String toString() {
    return "WallpaperInfo(fullImage="
        + fullImage
        + ", visibleCropHint="
        + visibleCropHint
        + ", which="
        + which
        + ")";
  }
}
