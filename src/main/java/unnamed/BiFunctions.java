package unnamed;

import java.util.function.BiFunction;

/**
 * The merge that ImportTargetTimingRecorder hands to the progress manager's per-type map for one
 * measured resource import: the type's pace tracker (created as ImportProgressManager seeds one, from
 * the thresholds' minimum, when the type has none yet) takes the import's milliseconds per item as a
 * reading. In no file; written from its one caller.
 */
final class BiFunctions implements BiFunction<Object, Object, Object> {
    private final int count;
    private final ImportProgressManager progressManager;
    private final ResourceType resourceType;
    private final double totalMillis;

    BiFunctions(int count, ImportProgressManager progressManager, ResourceType resourceType, double totalMillis) {
        this.count = count;
        this.progressManager = progressManager;
        this.resourceType = resourceType;
        this.totalMillis = totalMillis;
    }

    // guess: the map's values are the per-type pace trackers, and a reading is milliseconds per item
    @Override
    public Object apply(Object type, Object current) {
        ImportPaceTracker tracker = (ImportPaceTracker) current;
        if (tracker == null) {
            ImportProgressManager progress = this.progressManager;
            tracker = new ImportPaceTracker(progress.thresholds.minValue, progress.smoothing, (int) progress.windowSize, progress.warmupFactor);
        }
        tracker.addReading(this.totalMillis / this.count);
        return tracker;
    }
}
