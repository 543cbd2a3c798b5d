package unnamed;

import java.util.Collections;
import java.util.List;

/** Checks and defaults that R8 merged into one class. */
public final class ChecksAndDefaults {
    private ChecksAndDefaults() {
    }

    /** The empty default of a list-valued flag. */
    public static List<Object> F() {
        return Collections.emptyList();
    }

    /** Checks a state: throws IllegalStateException with the message when it does not hold. */
    public static void U(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
