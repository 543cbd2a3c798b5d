package unnamed;

import java.time.Duration;

/**
 * Hears how long an import took; ImportTargetTimingRecorder tells it (callers say record or set).
 */
public interface ImportDurationListener {
    void record(Duration duration);

    default void set(Duration duration) {
        record(duration);
    }
}
