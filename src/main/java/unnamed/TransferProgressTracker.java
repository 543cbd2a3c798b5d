/*
 * Holds the running state of transfer progress reporting in public mutable fields: counters,
 * timestamps and throughput trackers for overall, Wi-Fi and mobile traffic. The constructor
 * creates only overallTracker, so the Wi-Fi and mobile trackers start null.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TransferProgressTracker {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/service/TransferProgressTracker");
  public static final long updateIntervalNanos;
  public static final Logger6 LOGGER;
  public ThroughputTracker mobileTracker;
  public ThroughputTracker wifiTracker;
  public long lastTransferred;
  public long lastWifi;
  public long startTimeMillis;
  public long nextUpdateNanos;
  public TransferProgressState transferProgress;
  public long lastMobile;
  public UsbWifiConnectionState connectionStatus;
  public long lastNonDuplexThroughput;
  public final CollectionUtils collectionUtils;
  public ThroughputTracker overallTracker;

  static {
    LOGGER = Logger6.forClassName("com/google/android/apps/pixelmigrate/migrate/service/TransferProgressTracker");
    TimeUnit unit = TimeUnit.MILLISECONDS;
    // 100 ms expressed in nanoseconds.
    long intervalNanos = 0x5F5E100L;
    updateIntervalNanos = intervalNanos;
  }

  public TransferProgressTracker(CollectionUtils collectionUtils) {
    super();
    this.collectionUtils = collectionUtils;
    this.overallTracker = TransferProgressTracker.createThroughputTracker();
  }

  /**
   * Each tracker takes its window size, narrowed to int, and its window duration in seconds from
   * the flags, and its clock starts at the current System.nanoTime().
   */
  public static ThroughputTracker createThroughputTracker() {
    return new ThroughputTracker(((int)MigrationFlagsProvider.INSTANCE.getFlags().getThroughputWindowSize()), MigrationFlagsProvider.INSTANCE.getFlags().getThroughputWindowDuration(), TimeUnit.SECONDS, System.nanoTime());
  }
}
