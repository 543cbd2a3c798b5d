package unnamed;

/**
 * An action with the quiet time that must pass before it runs (the preference-store constructor of
 * AutoRemovingStableEnvironmentManager keeps one, 150 ms). Only its creation is called.
 */
public final class Debouncer {
    private final long delayMillis;
    private final Runnable action;

    private Debouncer(long delayMillis, Runnable action) {
        this.delayMillis = delayMillis;
        this.action = action;
    }

    public static Debouncer create(long delayMillis, Runnable action) {
        return new Debouncer(delayMillis, action);
    }
}
