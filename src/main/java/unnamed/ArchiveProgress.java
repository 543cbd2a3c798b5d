package unnamed;

/**
 * The progress of an archive copy that ProgressConsumer adds to: bytes processed so far, the total, and
 * where the count and its fraction of the total are reported. (ProgressConsumer names it ArchiveState,
 * which in the build is DriverStateMachine's AFC media-copy state, another class.)
 */
// guess: written from ProgressConsumer alone, the only file that reads it
public final class ArchiveProgress {
    public long processed;
    public final long total;
    public final Reporter progressReporter;

    public ArchiveProgress(long total, Reporter progressReporter) {
        this.total = total;
        this.progressReporter = progressReporter;
    }

    /** Told the processed count and its fraction of the total. */
    public interface Reporter {
        void report(long processed, double fraction);
    }
}
