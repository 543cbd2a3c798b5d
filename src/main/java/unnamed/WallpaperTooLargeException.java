package unnamed;

/** A wallpaper file is larger than the size that may be converted. */
public class WallpaperTooLargeException extends RuntimeException {
  public WallpaperTooLargeException(String message) {
    super(message);
  }

  public WallpaperTooLargeException(Throwable cause) {
    super(cause);
  }

  public WallpaperTooLargeException(String message, Throwable cause) {
    super(message, cause);
  }
}
