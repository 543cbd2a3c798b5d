package unnamed;

/** Checks used by the injection machinery. */
public final class ConfigFactory {
    private ConfigFactory() {}

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
