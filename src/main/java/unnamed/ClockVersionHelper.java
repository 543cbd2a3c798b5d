/*
 * Decides whether the installed desk clock app is new enough for clock restore. It parses the
 * app's versionName into major and minor numbers and requires 5.3 or later. A missing package
 * reaches the caller as NameNotFoundException, while an empty or malformed version is logged and
 * treated as unsupported.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Pair;

import java.util.List;

/** Helper class for getting clock version and its version-related parsing. */
final class ClockVersionHelper {
    public static final GoogleClassNameLogger LOGGER = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/ios/restore/ClockVersionHelper");
  private static final TagLogger logger = new TagLogger("ClockVersionHelper");

  /**
   * Check if clock version supports desk clock restore.
   *
   * @param context an Android {@link Context}.
   * @return true if supports false otherwise.
   */
  public static boolean isDeskClockSupported(Context context) throws PackageManager.NameNotFoundException {
    // NameNotFoundException isn't caught here and propagates when the package isn't installed.
    PackageInfo info = context.getPackageManager()
            .getPackageInfo("com.google.android.deskclock", 0);
    try {
      Pair<Integer, Integer> versionPair = parseClockVersion(info.versionName);
      // Examples: 6.0 and 5.3 give true; 5.2 and 4.9 give false.
      if (versionPair.first > 5) {
        // Versions above 5 are supported.
        return true;
      } else if (versionPair.first == 5) {
        // Support 5.3+.
        return versionPair.second != null && versionPair.second >= 3;
      } else {
        // Version less than 5 is not supported.
        return false;
      }
    } catch (ClockVersionException e) {
      logger.error("Parse Android's clock version failed", e);
      return false;
    }
  }

  /**
   * Parses clock version string into a pair of major/minor versions. The version is split on
   * spaces and dots; the first two parts must be numbers, otherwise the format is invalid.
   */
  private static Pair<Integer, Integer> parseClockVersion(String clockVersion)
          throws ClockVersionException {
    if (Strings.isNullOrEmpty(clockVersion)) {
      throw new ClockVersionException();
    }
    try {
      // Splits on a space or a dot, so 5.3.1 and "5 3" both give 5 and 3. A bare "5" gives one
      // part, and get(1) then throws IndexOutOfBoundsException, which becomes
      // ClockVersionException.
      List<String> versions = Splitter.on(Platform.compilePattern("[ .]")).splitToList(clockVersion);
      int majorVer = Integer.parseInt(versions.get(0));
      int minorVer = Integer.parseInt(versions.get(1));
      return new Pair<Integer, Integer>(majorVer, minorVer);
    } catch (NumberFormatException | IndexOutOfBoundsException nfex) {
      throw new ClockVersionException("Invalid clock version: " + clockVersion, nfex);
    }
  }

  /** parseClockVersion for the iOS alarm restore, which reports a bad version as InvalidClockVersionException. */
  static Pair<Integer, Integer> parse(String clockVersion) throws InvalidClockVersionException {
    try {
      return parseClockVersion(clockVersion);
    } catch (ClockVersionException e) {
      throw new InvalidClockVersionException(e.getMessage(), e.getCause());
    }
  }
}
