package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Mutable progress state for one transfer. All fields are public and are written by callers.
 */
public final class TransferProgressTracker {
    public static final pkf logger = pkf.i("com/google/android/apps/pixelmigrate/migrate/service/TransferProgressTracker");
  public static final long UPDATE_INTERVAL_NANOS;
  public static final Logger6 LOGGER;
  public ThroughputTracker sessionThroughputTracker;
  public ThroughputTracker flavorThroughputTracker;
  public long transferredBytes;
  public long totalBytes;
  public long startTimeNanos;
  public long lastUpdateTimeNanos;
  public TransferProgressState transferProgress;
  public long estimatedRemainingSeconds;
  public UsbWifiConnectionState connectionState;
  public long lastEstimateTimeNanos;
  public final CollectionUtils collectionUtils;
  public ThroughputTracker throughputTracker;

  static {
    LOGGER = Logger6.forClassName("com/google/android/apps/pixelmigrate/migrate/service/TransferProgressTracker");
    TimeUnit unit = TimeUnit.MILLISECONDS;
    // 100 ms expressed in nanoseconds.
    long intervalNanos = 0x5F5E100L;
    UPDATE_INTERVAL_NANOS = intervalNanos;
  }

  public TransferProgressTracker(CollectionUtils collectionUtils) {
    super();
    this.collectionUtils = collectionUtils;
    // A fresh tracker is made from the current flags at construction, with its window starting
    // now.
    this.throughputTracker = TransferProgressTracker.createThroughputTracker();
  }

  public static ThroughputTracker createThroughputTracker() {
    // The window size flag is narrowed to int; the window duration is read in seconds.
    ThroughputTracker tracker = new ThroughputTracker(((int)MigrationFlagsProvider.INSTANCE.getFlags().getThroughputWindowSize()), MigrationFlagsProvider.INSTANCE.getFlags().getThroughputWindowDuration(), TimeUnit.SECONDS, System.nanoTime());
    return tracker;
  }
}
