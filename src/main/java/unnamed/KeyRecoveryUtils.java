package unnamed;

import java.util.List;

/** Helpers of the lock-screen key recovery: the string form of a drawn pattern. */
public final class KeyRecoveryUtils {
    private KeyRecoveryUtils() {
    }

    /** The pattern's cells as digits 1-9 (PatternSerializer's form, which PatternEntryFragment submits). */
    public static String patternToString(List pattern) {
        return PatternSerializer.serialize(pattern);
    }
}
