package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Tracks whether the restore's progress is finished: finish() marks it done, reset() starts it over. */
public final class ProgressReporter {
    private final AtomicBoolean finished = new AtomicBoolean(false);

    public final void finish() {
        this.finished.set(true);
    }

    public final void reset() {
        this.finished.set(false);
    }
}
