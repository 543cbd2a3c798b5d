/*
 * Decides, from a restored SpringBoard preferences plist, whether the home and lock screen
 * background images of an older iOS backup may be transferred, and checks decoded image dimensions
 * for the converter. determineWhichBackgroundsAreTransferable finds the plist entry in the map and
 * parses it. It then reads one wallpaper name per screen, with the key layout chosen by the iOS
 * major version, and caches the resulting pair. Failures are reported under statusKey through
 * plistStore and yield (false, false).
 */
package unnamed;
import com.dd.plist.PropertyListParser;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSObject;
import com.dd.plist.PropertyListFormatException;

import android.content.Context;
import android.util.Pair;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

final class IosPre16WallpaperHelper implements RestoreHelper {
  public final Context context;
  public final TargetSideLogger plistStore;

  public static final GoogleClassNameLogger logger =
      GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/ios/restore/IosPre16WallpaperHelper");

  public static final String HOME_BACKGROUND_PATH =
      "/var/mobile/Library/SpringBoard/HomeBackground.cpbitmap";

  public static final String LOCK_BACKGROUND_PATH =
      "/var/mobile/Library/SpringBoard/LockBackground.cpbitmap";

  static final String WALLPAPER_PLIST_PATH =
      "/var/mobile/Library/Preferences/com.apple.springboard.plist";

  /**
   * The home background path followed by the lock background path.
   */
  public final GuavaImmutableList wallpaperPaths;

  public final String statusKey;
  /**
   * Result of the first determination; null until then.
   */
  private Pair cachedResult;

  public IosPre16WallpaperHelper(
      Context context, TargetSideLogger plistStore, String statusKey) {
    this.context = context;
    this.plistStore = plistStore;
    this.statusKey = statusKey;
    this.wallpaperPaths = GuavaImmutableList.r(HOME_BACKGROUND_PATH, LOCK_BACKGROUND_PATH);
  }

  /**
   * Validates that the width times the height of an image is an integer that fits within {@link
   * Integer#MAX_VALUE} and is greater than zero
   *
   * @throws IllegalArgumentException if the image is invalid
   */
  public static void validateImageSize(int width, int height) {
    // The product is taken in long so that overflow shows up as a mismatch after narrowing to int.
    // For example, 50000 × 50000 = 2,500,000,000, which narrows to -1,794,967,296 and is rejected
    // here.
    long allegedImageSize = (long) width * (long) height;
    int imageSize = (int) allegedImageSize;
    if (allegedImageSize != imageSize) {
      try {
        throw new ArithmeticException();
      } catch (ArithmeticException e) {
        throw new IllegalArgumentException(
            String.format(
                Locale.US,
                "Overflow multiplying width and height. Width: %d, Height: %d",
                width,
                height),
            e);
      }
    }
    // Each side is checked on its own because the product test alone would pass bad input: -10 ×
    // -10 = 100 fits in an int.
    if (width <= 0 || height <= 0 || imageSize <= 0) {
      throw new IllegalArgumentException(
          String.format(
              Locale.US,
              "Parsed invalid image size: %d. Width: %d, Height: %d",
              imageSize,
              width,
              height));
    }
  }

  /**
   * Reads the nested layout used from iOS 13 on: key, then "none", then SBWallpaperNameKey. A
   * missing level or a non-dictionary value at any step leaves the "NO KEY FOUND" marker.
   */
  private static String readWallpaperNameForKey(NSDictionary springboard, String homeOrLockKey) {
    String wallpaperName = "NO KEY FOUND", defaultWallpaperName = "none";
    NSObject wallpapers = springboard.get(homeOrLockKey);
    if (wallpapers instanceof NSDictionary) {
      NSObject subvalue = ((NSDictionary) wallpapers).get(defaultWallpaperName);
      if (subvalue instanceof NSDictionary) {
        String name = NsDictionaryUtil.getStringOrNull((NSDictionary) subvalue, "SBWallpaperNameKey");
        if (name != null) {
          wallpaperName = name;
        }
      }
    }

    return wallpaperName;
  }

  /**
   * Reads the older flat layout, where the name sits directly under the given key. The same marker
   * is used when getStringOrNull returns null.
   */
  private static String readWallpaperNameOrDefault(
      NSDictionary springboard, String homeOrLockScreenKey) {
    String wallpaperName =
        NsDictionaryUtil.getStringOrNull(springboard, homeOrLockScreenKey);

    if (wallpaperName == null) {
      wallpaperName = "NO KEY FOUND";
    }

    return wallpaperName;
  }

  /**
   * Returns (home, lock) booleans. The cache is filled on every path, including failures, so the
   * first call fixes the answer for this instance whatever map later calls pass.
   */
  public final Pair determineWhichBackgroundsAreTransferable(Map entryMap) {
    if (cachedResult != null) {
      return cachedResult;
    }

    Pair<Boolean, Boolean> result;
    if (!entryMap.containsKey(WALLPAPER_PLIST_PATH)) {
      logger
          .e()
          .l(
              "com/google/android/apps/pixelmigrate/migrate/ios/restore/IosPre16WallpaperHelper",
              "determineWhichBackgroundsAreTransferable",
              131,
              "IosPre16WallpaperHelper.java")
          .v("Cannot find WALLPAPER_PLIST_PATH");
      // Reports error 90 under statusKey, and both backgrounds are then treated as not
      // transferable.
      plistStore.logTransferError(statusKey, 90, 0L);
      result = Pair.create(false, false);
      cachedResult = result;
    } else {
      // Map values are PathEntry objects; their file field is the local copy of the restored
      // plist.
      File springboardFile = ((PathEntry) entryMap.get(WALLPAPER_PLIST_PATH)).file;

      NSDictionary springboard;
      try {
        // The root of the plist must be a dictionary. A parse failure is logged, cached as (false,
        // false) and returned early.
        springboard = (NSDictionary) PropertyListParser.parse(springboardFile);
      } catch (IOException | PropertyListFormatException | SAXException | ParserConfigurationException | ParseException e) {
        ErrorReporter.logException(
            logger.d(),
            "Couldn't parse Springboard file.",
            "com/google/android/apps/pixelmigrate/migrate/ios/restore/IosPre16WallpaperHelper",
            "determineWhichBackgroundsAreTransferable",
            '\u0095',
            "IosPre16WallpaperHelper.java",
            e);
        result = Pair.create(false, false);
        cachedResult = result;
        return result;
      }

      // If no major version has been set, isMajorVersionHigherOrEqual returns true, so the nested
      // iOS 13 layout is read.
      String homeScreenWallpaperName =
          IosVersionHelper.isMajorVersionHigherOrEqual(IosMajorVersion.IOS_13)
              ? readWallpaperNameForKey(springboard, "SBHomeScreenWallpapers")
              : readWallpaperNameOrDefault(springboard, "SBWallpaperNameHomeScreenKey");
      String lockScreenWallpaperName =
          IosVersionHelper.isMajorVersionHigherOrEqual(IosMajorVersion.IOS_13)
              ? readWallpaperNameForKey(springboard, "SBLockScreenWallpapers")
              : readWallpaperNameOrDefault(springboard, "SBWallpaperNameLockScreenKey");

      // A screen counts as transferable only when its name is null or empty. The "NO KEY FOUND"
      // marker is neither, so a missing key marks that background as not transferable.
      boolean homescreenTransferable = Strings.isNullOrEmpty(homeScreenWallpaperName);
      boolean lockscreenTransferable = Strings.isNullOrEmpty(lockScreenWallpaperName);
      result = Pair.create(homescreenTransferable, lockscreenTransferable);
      cachedResult = result;
    }
    return result;
  }
}
