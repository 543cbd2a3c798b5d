package unnamed;

import android.util.Pair;

import java.util.List;

/** A set of utility methods to parse and compare iOS version information. */
public final class IosVersionHelper {
  public static final GoogleClassNameLogger logger =
      GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/ios/restore/IosVersionHelper");

  public static final Splitter dotSplitter = Splitter.b('.');

  /** Parsed iOS major version, or null if not set. */
  public static Integer majorVersionValue = null;

  /** Parsed iOS minor version, or null if not set or absent. */
  public static Integer minorVersionValue = null;

  private static IosVersionHelper instance;

  /** Parse the value of an int safely, returning 0 if it is not a valid int. */
  public static int parseIntSafe(String value) {
    Long parsed = null;
    if (!value.isEmpty()) {
      char first = value.charAt(0);
      int index = first == '-' ? 1 : 0;
      if (index != value.length()) {
        int digit = AsciiDigits.a(value.charAt(index++));
        if (digit >= 0 && digit < 10) {
          // Accumulated negatively so that Long.MIN_VALUE can be represented.
          long accumulator = -digit;
          boolean valid = true;
          while (index < value.length()) {
            digit = AsciiDigits.a(value.charAt(index++));
            // -922337203685477580 is Long.MIN_VALUE / 10.
            if (digit < 0 || digit >= 10 || accumulator < -922337203685477580L) {
              valid = false;
              break;
            }
            accumulator *= 10L;
            // Subtracting digit here would wrap past Long.MIN_VALUE.
            if (accumulator < Long.MIN_VALUE + digit) {
              valid = false;
              break;
            }
            accumulator -= digit;
          }
          if (valid) {
            if (first == '-') {
              parsed = accumulator;
            } else if (accumulator != Long.MIN_VALUE) {
              parsed = -accumulator;
            }
          }
        }
      }
    }
    if (parsed != null && parsed.longValue() == parsed.intValue()) {
      return parsed.intValue();
    }
    return 0;
  }

  /**
   * Created lazily on first call and reused afterwards. The version values are static, so every
   * caller shares them.
   */
  public static IosVersionHelper getInstance() {
    if (instance == null) {
      instance = new IosVersionHelper();
    }
    return instance;
  }

  /**
   * Sets {@link #majorVersionValue} and {@link #minorVersionValue} from the given version, falling
   * back to 16.10 if parsing fails.
   */
  public final void setIosVersion(String value) {
    try {
      Pair parsedResult = parseVersion(value);
      majorVersionValue = (Integer) parsedResult.first;
      minorVersionValue = (Integer) parsedResult.second;
    } catch (IosVersionException e) {
      logger
          .d()
          .k(e)
          .l(
              "com/google/android/apps/pixelmigrate/migrate/ios/restore/IosVersionHelper",
              "setIosVersion",
              81,
              "IosVersionHelper.java")
          .y("Parse ios version failed: %s", value);
      majorVersionValue = IosMajorVersion.IOS_16.majorVersion;
      minorVersionValue = 10;
    }
  }

  /**
   * For example, "10" gives false because its minor version is null, "10.2" gives true and "11"
   * gives true. Empty or malformed input throws rather than returning false.
   */
  public static boolean isIos10Point2OrLater(String iosVersion) throws IosVersionException {
    Pair parsedResult = parseVersion(iosVersion);
    int major = (Integer) parsedResult.first;
    return major > IosMajorVersion.IOS_10.majorVersion
        || (major == IosMajorVersion.IOS_10.majorVersion
            && parsedResult.second != null
            && (Integer) parsedResult.second >= 2);
  }

  /** True if the major version is equal to the given version or later, or if it is unknown. */
  public static boolean isMajorVersionHigherOrEqual(IosMajorVersion version) {
    if (majorVersionValue == null) {
      logger
          .d()
          .l(
              "com/google/android/apps/pixelmigrate/migrate/ios/restore/IosVersionHelper",
              "isMajorVersionHigherOrEqual",
              98,
              "IosVersionHelper.java")
          .v("Major version is null");
      return true;
    }
    return majorVersionValue >= version.majorVersion;
  }

  /**
   * Returns (major, minor), where minor is null when there is no second component. For example,
   * "17.2.1" gives (17, 2). Components after the second are ignored.
   */
  private static Pair parseVersion(String iosVersion) throws IosVersionException {
    if (CollectionUtils.isNullOrEmpty(iosVersion)) {
      throw new IosVersionException();
    }
    try {
      List components = Splitter.b('.').i(iosVersion);
      int major = Integer.parseInt((String) components.get(0));
      Integer minor =
          components.size() > 1
              ? Integer.valueOf(Integer.parseInt((String) components.get(1)))
              : null;
      return new Pair<>(major, minor);
    } catch (NumberFormatException e) {
      throw new IosVersionException("Invalid iOS version: " + iosVersion, e);
    }
  }
}
