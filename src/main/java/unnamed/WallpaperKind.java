/*
 * Four wallpaper kinds, each with a fixed integer code.
 */
package unnamed;

public enum WallpaperKind {
   PAIR(0),
   PLAIN_COLOR(1),
   GRADIENT_COLOR(2),
   ANOTHER_PHOTO(3);

   public final int code;

   private WallpaperKind(int code) {
      this.code = code;
   }
}
