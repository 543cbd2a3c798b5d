/*
 * Parses iOS version strings of the form major[.minor...] and answers threshold questions about
 * them. The static helpers work on a string passed in directly. The singleton keeps one major
 * version from setVersion, and its isVersion… and isBelowVersion10 checks read that stored value.
 * Before setVersion runs, or after it fails to parse, the checks give the answers of a recent
 * release.
 */
package unnamed;

import android.util.Pair;

import java.util.List;

/**
 * Helper class for iOS version detection.
 * This class isn't thread safe.
 */
public final class IosVersion {

    private static IosVersion instance;

    private final TagLogger logger = new TagLogger("IosVersionHelper");
    /**
     * Null until setVersion runs; the later-than checks then return true and isBelowVersion10
     * returns false.
     */
    private Integer majorVersion = null;

    /**
     * Returns the singleton if it has been already created, or creates it.
     */
    public static IosVersion getInstance() {
        if (IosVersion.instance != null) {
            return IosVersion.instance;
        }

        IosVersion.instance = new IosVersion();
        return IosVersion.instance;
    }

    /**
     * Returns true if the iOS version is iOS 10.2 or later.
     */
    public static boolean isVersion10Point2OrLater(String versionString) throws IosVersionException {
        final Pair<Integer, Integer> version = parseVersion(versionString);
        // Worked cases: "11" gives true, "10" has no minor part and stays false, "10.1" gives
        // false, "10.2.3" gives true and "9.9" gives false.
        boolean isLaterVersion = version.first > 10;
        if (version.first == 10 && version.second != null) {
            isLaterVersion = version.second >= 2;
        }
        return isLaterVersion;
    }

    /**
     * Parses the major version and, if present, the minor version from the version string.
     */
    public static Pair<Integer, Integer> parseVersion(String versionString) throws IosVersionException {
        if (Strings.isNullOrEmpty(versionString)) {
            throw new IosVersionException();
        }
        try {
            // Splitting "10.2.1" yields three parts but only the first two are read; "12" alone
            // gives a null minor.
            Integer majorVersion, minorVersion = null;
            List<String> versions = Splitter.on('.').splitToList(versionString);
            majorVersion = Integer.parseInt(versions.get(0));
            if (versions.size() > 1) {
                minorVersion = Integer.parseInt(versions.get(1));
            }
            return new Pair<>(majorVersion, minorVersion);
        } catch (NumberFormatException e) {
            throw new IosVersionException("Invalid iOS version: " + versionString, /* cause= */ e);
        }
    }

    /**
     * Parses the iOS version string and sets the version to be used in {@link #isVersion12OrLater()}.
     * Falls back to iOS 14 if the version string can't be parsed.
     */
    public final void setVersion(String versionString) {
        try {
            majorVersion = parseVersion(versionString).first;
        } catch (IosVersionException e) {
            logger.warn("Parse ios version failed", e);
            // Falling back to 14 makes isVersion12OrLater, isVersion13OrLater and
            // isVersion14OrLater true and isBelowVersion10 false, the same answers an unset
            // version gives.
            majorVersion = 14;
        }
    }

    /**
     * Checks if the version string passed in {@link #setVersion(String)} is
     * iOS version 12 or later.
     */
    public final boolean isVersion12OrLater() {
        if (majorVersion == null) {
            logger.debug("Major version is null");
            return true;
        }

        return majorVersion >= 12;
    }

    /**
     * Checks if the version string passed in {@link #setVersion(String)} is
     * iOS version 13 or later.
     */
    public final boolean isVersion13OrLater() {
        if (majorVersion == null) {
            logger.debug("Major version is null");
            return true;
        }

        return majorVersion >= 13;
    }

    /**
     * Checks if the version string passed in {@link #setVersion(String)} is
     * iOS version 14 or later.
     */
    public final boolean isVersion14OrLater() {
        if (majorVersion == null) {
            logger.debug("Major version is null");
            return true;
        }

        return majorVersion >= 14;
    }

    /**
     * Checks if the version string passed in {@link #setVersion(String)} is
     * older than iOS version 10.
     */
    public final boolean isBelowVersion10() {
        if (majorVersion == null) {
            logger.debug("Major version is null");
            return false;
        }

        return majorVersion < 10;
    }
}
