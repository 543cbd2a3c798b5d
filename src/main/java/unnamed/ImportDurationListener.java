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

    /**
     * The import controller the listener reports for: the recorder's resource branch reaches the
     * controller's progress manager through it (the listener ImportControllerImpl's startDataTransfer
     * sets, in no file). guess: a listener of no controller answers null.
     */
    default Object getController() {
        return null;
    }
}
