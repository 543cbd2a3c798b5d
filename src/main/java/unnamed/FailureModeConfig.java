/*
 * Holds a mutable static mode, DISABLED by default, and reports whether it is anything else.
 */
package unnamed;

public final class FailureModeConfig {
    static FailureMode mode = FailureMode.DISABLED;

    public static boolean isEnabled() {
        return mode != FailureMode.DISABLED;
    }
}
