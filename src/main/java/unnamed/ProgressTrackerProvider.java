package unnamed;

/** Entry point of an activity component that gives its progress tracker. */
public interface ProgressTrackerProvider {
    ProgressTracker getProgressTracker();
}
