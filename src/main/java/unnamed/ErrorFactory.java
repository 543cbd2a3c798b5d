package unnamed;

import java.time.Duration;

/**
 * Small helpers that R8 gathered under one name. Only those that this code calls are here.
 */
// guess: OnboardingTaskSupplier's default kind reads the debounce timeout in milliseconds
public final class ErrorFactory {
    private ErrorFactory() {
    }

    /** The duration in whole milliseconds. */
    public static long toMillis(Duration duration) {
        return duration.toMillis();
    }
}
