package unnamed;

/** Argument checks used by the lock-screen credential hashing code. */
public final class ArgumentChecks {

    private ArgumentChecks() {
    }

    /** Throws IllegalArgumentException with the message when the condition does not hold. */
    public static void F(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
