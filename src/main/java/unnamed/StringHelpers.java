package unnamed;

/** Builds the log messages of the stable-environment manager. */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** prefix, then value (null as "null"), then suffix. */
    public static String surround(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix, the reason, the separator, then the result; e.g. "Failed ... reason r with result code X". */
    public static String describeFailure(Object result, String reason, String prefix, String separator) {
        return prefix + reason + separator + result;
    }
}
