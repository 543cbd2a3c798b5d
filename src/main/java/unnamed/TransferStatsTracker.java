/*
 * Accumulates per-medium transfer time and bytes, per-medium file-size bucket counts, large-file
 * time and bytes, and a bounded deque of snapshots used for recent throughput. startTracking and
 * stopTracking open and close one timed span at a time, with medium 0 meaning none. recordTransfer
 * and updateBytes add bytes, while updateInProgressFiles and finishLargeFileTracking time
 * overlapping large files as a single span. getTransferStats merges the stored totals with the
 * open span into TransferMediumStats messages. Every method that reads or changes the mutable
 * state synchronizes on the instance.
 */
package unnamed;

import android.os.SystemClock;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

/**
 * TransferStatsTracker tracks transfer statistics while data transfer is happening.
 *
 * <p>Tracks time spent transferring data over the device's network medium and transferred bytes.
 */
public final class TransferStatsTracker {

  private static final Logger logger =
      Logger.forName(
          "com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/TransferStatsTracker");

  /**
   * Closed totals keyed by medium number: bytes grow in recordTransfer, while time is added only
   * when stopTracking closes a span.
   */
  private final Map<Integer, TransferTimeAndSize> totalsByMedium;
  /**
   * Large-file totals per medium: time is added when the last in-progress large file finishes, and
   * bytes when recordTransfer sees a large file.
   */
  private final Map<Integer, TransferTimeAndSize> largeFileTotalsByMedium;
  /**
   * File counts and byte sums per size bucket, per medium; LinkedHashMap keeps the order in which
   * buckets were first seen, which is also the order they are reported in.
   */
  private final Map<Integer, Map<BucketSize, BucketStats>> bucketCountsByMedium;
  private final boolean trackLargeFiles;
  /**
   * Inclusive, so a fileSize equal to this counts as large.
   */
  private final long largeFileThreshold;
  /**
   * Gates updateBytes and currentSnapshot, and through them all throughput data.
   */
  private final boolean enabled;
  /**
   * Minimum gap, on the snapshot clock, between two stored snapshots.
   */
  private final long snapshotWindowMillis;
  private final long maxSnapshots;
  /**
   * Decides only whether the open span joins getTransferStats; closed totals are reported either
   * way.
   */
  private final boolean reportEnabled;
  private final TimingConfig2 bucketConfig;
  /**
   * Number of large files now in progress; the large-file clock runs from the step from 0 to 1
   * until the count returns to 0.
   */
  private long activeLargeFileCount;
  private final ArrayDeque snapshots;
  /**
   * Latest cumulative byte figure from updateBytes, replaced rather than added to; reset leaves
   * it, and startTracking clears it only when the medium changes.
   */
  private long bytesTransferred;
  private int activeMedium;
  /**
   * Medium of the last span started; reset sets it to 0, so the next start on any nonzero medium
   * clears the byte figure and snapshots.
   */
  private int lastMedium;
  /**
   * elapsedRealtime at span start; that clock is monotonic, so wall-clock changes do not skew
   * durations.
   */
  private long trackingStartMillis;
  /**
   * elapsedRealtime when the current large-file span began, or 0 when no span is open.
   */
  private long largeFileStartMillis;

  public TransferStatsTracker(
      CollectionUtils dependencies,
      TimingConfig2 bucketConfig,
      long largeFileThreshold,
      boolean trackLargeFiles,
      boolean enabled,
      long snapshotWindowMillis,
      long maxSnapshots,
      boolean reportEnabled) {
    this.bucketConfig = bucketConfig;
    this.largeFileThreshold = largeFileThreshold;
    this.trackLargeFiles = trackLargeFiles;
    this.enabled = enabled;
    this.snapshotWindowMillis = snapshotWindowMillis;
    this.maxSnapshots = maxSnapshots;
    this.reportEnabled = reportEnabled;
    this.totalsByMedium = new LinkedHashMap<>();
    this.largeFileTotalsByMedium = new LinkedHashMap<>();
    this.bucketCountsByMedium = new LinkedHashMap<>();
    this.snapshots = new ArrayDeque();
  }

  /**
   * Appends the current point only if it is at least snapshotWindowMillis past the newest one on
   * the same clock. With a 1000 ms window and the newest point at 4000, a point at 4600 is skipped
   * and one at 5000 is kept. That clock is the large-file time from currentSnapshot, so with a
   * positive window no point after the first is added while that time does not advance.
   */
  private final synchronized void recordSnapshot() {
    TransferTimeAndSize stats;
    if ((stats = currentSnapshot()) != null) {
      ArrayDeque snapshots;
      ThroughputSnapshot last;
      if ((last = (ThroughputSnapshot) (snapshots = this.snapshots).lastOrNull()) != null) {
        long elapsed;
        elapsed = stats.transferTimeInMillis - last.largeFileMillis;
        if (elapsed < this.snapshotWindowMillis) {
          return;
        }
      }
      snapshots.addLast(
          new ThroughputSnapshot(stats.transferTimeInMillis, stats.totalBytesTransferred));
      // Drops the oldest points until at most maxSnapshots remain; a limit of 0 leaves the deque
      // empty.
      while (snapshots.size() > this.maxSnapshots) {
        snapshots.removeFirst();
      }
    }
  }

  private final void finishLargeFileTracking(int medium, boolean isNetworkIssue) {
    synchronized (this) {
      // With no large file in progress there is nothing to close, so a stop or a finished file
      // adds no time here.
      if (this.activeLargeFileCount == 0) {
        return;
      }
      // A network issue abandons every in-flight large file; otherwise one file finishes, with the
      // count floored at 0.
      this.activeLargeFileCount =
          isNetworkIssue ? 0L : Math.max(0L, this.activeLargeFileCount - 1L);
      // Only the last open file ends the span, so overlapping files add their shared wall time
      // once.
      if (this.activeLargeFileCount == 0 && this.largeFileStartMillis != 0) {
        ((LogApi)
                logger
                    .atInfo()
                    .withLogSite(
                        "com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/TransferStatsTracker",
                        "updateInProgressFileFinished",
                        387,
                        "TransferStatsTracker.kt"))
            .logFormat("Finished tracking large files, isNetworkIssue = %s", isNetworkIssue);
        long elapsed =
            Math.max(0L, SystemClock.elapsedRealtime() - this.largeFileStartMillis);
        Map<Integer, TransferTimeAndSize> map;
        TransferTimeAndSize stats;
        // The span's time goes to the given medium and its bytes are left untouched, since
        // recordTransfer adds those.
        if ((stats = (map = this.largeFileTotalsByMedium).get(Integer.valueOf(medium))) == null) {
          stats = new TransferTimeAndSize(0L, 0L);
        }
        map.put(
            Integer.valueOf(medium),
            new TransferTimeAndSize(
                stats.transferTimeInMillis + elapsed, stats.totalBytesTransferred));
        // Marks no span as open, so the next step from 0 to 1 in updateInProgressFiles starts a
        // fresh clock.
        this.largeFileStartMillis = 0L;
      }
    }
  }

  /**
   * Returns null for a non-positive window, when tracking is off or disabled, or when no stored
   * snapshot is at least windowSeconds older than the current point.
   */
  public final RecentThroughput getRecentThroughput(long windowSeconds) {
    synchronized (this) {
      TransferTimeAndSize current;
      if (windowSeconds > 0 && (current = currentSnapshot()) != null) {
        long windowMillis = windowSeconds * 1000L;
        ArrayDeque snapshots = this.snapshots;
        ThroughputSnapshot start;
        long elapsedMillis;
        start = null;
        // Walk back from the newest snapshot to the first one at least a window old.
        ListIterator iterator = snapshots.listIterator(snapshots.size());
        while (iterator.hasPrevious()) {
          ThroughputSnapshot candidate = (ThroughputSnapshot) iterator.previous();
          // The newest qualifying snapshot gives the shortest span that still covers the whole
          // window.
          if (current.transferTimeInMillis - candidate.largeFileMillis >= windowMillis) {
            start = candidate;
            break;
          }
        }
        if (start != null) {
          elapsedMillis = current.transferTimeInMillis - start.largeFileMillis;
          long bytesDelta = current.totalBytesTransferred - start.largeFileBytes;
          // A zero span or a shrinking byte count, as after updateBytes lowers the figure, cannot
          // give a rate, so the case is logged and null is returned.
          if (elapsedMillis > 0 && bytesDelta >= 0) {
            // Converts to MiB per second: 10,485,760 bytes over 5000 ms gives
            // 10485760*1000/(5000*1048576) = 2.0.
            double mibPerSecond = bytesDelta * 1000L / (elapsedMillis * 1.048576E06);
            return new RecentThroughput(this.activeMedium, mibPerSecond);
          }
          ((LogApi)
                  logger
                      .atWarning()
                      .withLogSite(
                          "com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/TransferStatsTracker",
                          "getRecentThroughput",
                          324,
                          "TransferStatsTracker.kt"))
              .logFormatTwoLongs(
                  "Throughput window start snapshot is not comparable, elapsed = %d, bytes =" + " %d",
                  elapsedMillis, bytesDelta);
        }
      }
      return null;
    }
  }

  /**
   * For the active medium, adds the running large-file span to the stored large-file time, and the
   * latest updateBytes figure to the stored large-file bytes. Returns null when disabled or not
   * tracking.
   */
  public final TransferTimeAndSize currentSnapshot() {
    synchronized (this) {
      if (this.enabled && this.activeMedium != 0) {
        Map<Integer, TransferTimeAndSize> map;
        TransferTimeAndSize total;
        long elapsedWithLargeFiles;
        total =
                (map = this.largeFileTotalsByMedium).get(Integer.valueOf(this.activeMedium));
        if (total == null) {
          total = new TransferTimeAndSize(0L, 0L);
        }
        // With no large file open nothing is running; the stamp may be 0 then, and without this
        // check the whole time since boot would be added.
        if (this.activeLargeFileCount == 0) {
          elapsedWithLargeFiles = 0L;
        } else {
          elapsedWithLargeFiles =
              Math.max(0L, SystemClock.elapsedRealtime() - this.largeFileStartMillis);
        }
        TransferTimeAndSize total2;
        return new TransferTimeAndSize(
            total.transferTimeInMillis + elapsedWithLargeFiles,
            ((total2 = map.get(Integer.valueOf(this.activeMedium)))
                    != null
                ? total2.totalBytesTransferred
                : 0L)
                + this.bytesTransferred);
      }
      return null;
    }
  }

  /**
   * Builds one TransferMediumStats for each medium that has closed totals or is the open span's
   * medium, adds live span values to that medium only, and logs the full list.
   */
  public final synchronized List getTransferStats() {
    OpenSpan active = null;
    if (this.reportEnabled && this.activeMedium != 0) {
      long elapsedMillis;
      long transferMillis;
      long largeFileTransferMillis;
      elapsedMillis = SystemClock.elapsedRealtime();
      transferMillis = Math.max(0L, elapsedMillis - this.trackingStartMillis);
      if (this.activeLargeFileCount == 0) {
        largeFileTransferMillis = 0L;
      } else {
        largeFileTransferMillis = Math.max(0L, elapsedMillis - this.largeFileStartMillis);
      }
      active =
          new OpenSpan(
              this.activeMedium, transferMillis, largeFileTransferMillis, this.bytesTransferred);
      // A span with no time and no byte value yet is dropped, so a span that has just started does
      // not add an empty medium.
      if (active.transferTimeInMillis <= 0L && active.inProgressLargeFilesBytes <= 0L) {
        active = null;
      }
    }
    // Set union, so a medium that has closed totals and is also open appears once; media from the
    // totals map come first, in insertion order.
    Iterable existing =
        SetsKt.plus(
            (Set) this.totalsByMedium.keySet(),
            active != null
                ? SetsKt.setOf(active.medium)
                : EmptySet.INSTANCE);
    ArrayList stats;
    stats = new ArrayList(CollectionsKt.collectionSizeOrDefault(existing, 10));
    for (Number number : (Iterable<Number>) existing) {
      int medium = number.intValue();
      Integer key = medium;
      TransferTimeAndSize bucketsTotalStats = this.totalsByMedium.get(key);
      if (bucketsTotalStats == null) {
        bucketsTotalStats = new TransferTimeAndSize(0L, 0L);
      }
      TransferTimeAndSize largeFileStats = this.largeFileTotalsByMedium.get(key);

      long inProgressLargeFileBytes;
      long inProgressLargeFilesTransferTimeInMillis;
      long transferTimeInMillis;

      // Only the open span's medium gets live values; every other medium reports its stored totals
      // alone.
      transferTimeInMillis =
          active != null && active.medium == medium
              ? active.transferTimeInMillis
              : 0L;
      inProgressLargeFilesTransferTimeInMillis =
          active != null && active.medium == medium
              ? active.largeFilesTransferTimeInMillis
              : 0L;
      inProgressLargeFileBytes =
          active != null && active.medium == medium ? active.inProgressLargeFilesBytes : 0L;
      // Protobuf-lite builder: ensureMutable comes before every write to the instance, and each
      // bitField bit marks its field as present (1 medium, 2 bytes, 4 time).
      MessageBuilder builder = TransferMediumStats.DEFAULT_INSTANCE.createBuilder();
      ConnectionMedium connectionMedium = EnumConverter.forNumber(medium);
      builder.ensureMutable();
      TransferMediumStats mediumStats = (TransferMediumStats) builder.instance;
      mediumStats.handlerConnectionMedium = connectionMedium.getNumber();
      mediumStats.bitField |= 1;
      builder.ensureMutable();
      mediumStats = (TransferMediumStats) builder.instance;
      mediumStats.bitField |= 2;
      mediumStats.totalBytesTransferred =
          bucketsTotalStats.totalBytesTransferred + inProgressLargeFileBytes;
      builder.ensureMutable();
      mediumStats = (TransferMediumStats) builder.instance;
      mediumStats.bitField |= 4;
      mediumStats.totalTransferTimeInMillis =
          bucketsTotalStats.transferTimeInMillis + transferTimeInMillis;
      // The large-file fields (bits 8 and 0x10) are set only when there is something to report, so
      // a medium that never saw a large file leaves them absent rather than 0.
      if (largeFileStats != null
          || inProgressLargeFilesTransferTimeInMillis > 0
          || inProgressLargeFileBytes > 0) {
        builder.ensureMutable();
        mediumStats = (TransferMediumStats) builder.instance;
        mediumStats.bitField |= 8;
        mediumStats.largeFilesBytesTransferred =
            (largeFileStats != null
                        ? largeFileStats.totalBytesTransferred
                        : 0L)
                + inProgressLargeFileBytes;
        builder.ensureMutable();
        mediumStats = (TransferMediumStats) builder.instance;
        mediumStats.bitField |= 0x10;
        mediumStats.largeFilesTransferTimeInMillis =
            (largeFileStats != null
                    ? largeFileStats.transferTimeInMillis
                    : 0L)
                + inProgressLargeFilesTransferTimeInMillis;
      }
      Map buckets;
      buckets = this.bucketCountsByMedium.get(key);
      if (buckets == null) {
        buckets = MapsKt.emptyMap();
      }
      for (Map.Entry bucketsEntry : (Set<Map.Entry>) buckets.entrySet()) {
        BucketSize bucket = (BucketSize) bucketsEntry.getKey();
        BucketStats bucketCounts = (BucketStats) bucketsEntry.getValue();
        new DslListWrapper(
            Objects.requireNonNull(
                DesugarCollections.unmodifiableList(
                    ((TransferMediumStats) builder.instance).buckets)));
        MessageBuilder bucketStatsBuilder = MediumBucketStats.DEFAULT_INSTANCE.createBuilder();
        bucketStatsBuilder.ensureMutable();
        MediumBucketStats bucketMessage = (MediumBucketStats) bucketStatsBuilder.instance;
        bucketMessage.bucket = bucket.getNumber();
        bucketMessage.bitField |= 1;
        int fileCount = bucketCounts.fileCount;
        bucketStatsBuilder.ensureMutable();
        bucketMessage = (MediumBucketStats) bucketStatsBuilder.instance;
        bucketMessage.bitField |= 2;
        bucketMessage.fileCount = fileCount;
        long totalBytes = bucketCounts.totalBytes;
        bucketStatsBuilder.ensureMutable();
        bucketMessage = (MediumBucketStats) bucketStatsBuilder.instance;
        bucketMessage.bitField |= 4;
        bucketMessage.totalBytesTransferred = totalBytes;
        MediumBucketStats bucketStats = (MediumBucketStats) bucketStatsBuilder.build();
        builder.ensureMutable();
        TransferMediumStats target = (TransferMediumStats) builder.instance;
        ProtoList bucketList = target.buckets;
        // The repeated field may be an immutable shared list, so it is copied before the first
        // add.
        if (!bucketList.isModifiable()) {
          target.buckets = LiteMessage.mutableCopy(bucketList);
        }
        target.buckets.add(bucketStats);
      }
      TransferMediumStats builtMsg = (TransferMediumStats) builder.build();
      stats.add(builtMsg);
    }
    ((LogApi)
            logger
                .atInfo()
                .withLogSite(
                    "com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/TransferStatsTracker",
                    "getTransferStats",
                    449,
                    "TransferStatsTracker.kt"))
        .logFormat(
            "Transfer stats: %s",
            "TransferStats:\n  "
                + CollectionsKt.joinToString(
                    stats, "\n  ", "", "", -1, "...", new DebugStringMapper(3)));
    return stats;
  }

  /**
   * Adds one finished file's bytes to its medium's totals and size bucket, closes a large file,
   * then records the cumulative figure for throughput.
   */
  public final synchronized void recordTransfer(
      long bytesTransferred, long fileSize, int sourceMedium, long totalProvidedSize) {
    // Zero or negative bytes, or medium 0, skip all per-medium counting, but updateBytes below
    // still runs.
    if (bytesTransferred > 0 && sourceMedium != 0) {
      Map<Integer, TransferTimeAndSize> totalStats = this.totalsByMedium;
      Integer typeBoxedKey = sourceMedium;
      TransferTimeAndSize medTotal = totalStats.get(typeBoxedKey);
      if (medTotal == null) {
        medTotal = new TransferTimeAndSize(0L, 0L);
      }
      // Adds bytes only; the medium's time is added by stopTracking.
      totalStats.put(
          typeBoxedKey,
          new TransferTimeAndSize(
              medTotal.transferTimeInMillis, medTotal.totalBytesTransferred + bytesTransferred));
      Map<Integer, Map<BucketSize, BucketStats>> buckets = this.bucketCountsByMedium;
      Map<BucketSize, BucketStats> bucketSizeToStatsMap = buckets.get(typeBoxedKey);
      if (bucketSizeToStatsMap == null) {
        bucketSizeToStatsMap = new LinkedHashMap<>();
        buckets.put(typeBoxedKey, bucketSizeToStatsMap);
      }
      // Bucket thresholds are in MiB.
      long sizeMb = bytesTransferred >> 20;
      TimingConfig2 config = this.bucketConfig;
      BucketSize bucketSize;
      // The shift floors to whole MiB, so 1,572,864 bytes (1.5 MiB) counts as 1. Bounds are
      // inclusive and tried smallest first, so the config values must ascend (1, 5, 25, 100, 500
      // by default). Anything above the last bound is extra large.
      if (sizeMb <= config.minDelayMs) {
        bucketSize = BucketSize.BUCKET_SIZE_VERY_SMALL;
      } else if (sizeMb <= config.shortIntervalMs) {
        bucketSize = BucketSize.BUCKET_SIZE_SMALL;
      } else if (sizeMb <= config.mediumIntervalMs) {
        bucketSize = BucketSize.BUCKET_SIZE_LOWER_MEDIUM;
      } else if (sizeMb <= config.longIntervalMs) {
        bucketSize = BucketSize.BUCKET_SIZE_HIGHER_MEDIUM;
      } else if (sizeMb <= config.maxIntervalMs) {
        bucketSize = BucketSize.BUCKET_SIZE_LARGE;
      } else {
        bucketSize = BucketSize.BUCKET_SIZE_EXTRA_LARGE;
      }
      BucketStats bucketStats = bucketSizeToStatsMap.get(bucketSize);
      if (bucketStats == null) {
        bucketStats = new BucketStats();
        bucketSizeToStatsMap.put(bucketSize, bucketStats);
      }
      bucketStats.fileCount++;
      bucketStats.totalBytes += bytesTransferred;
      // Whether the file is large depends on fileSize, while the bucket and byte totals use
      // bytesTransferred.
      if (isLargeFile(fileSize)) {
        // Closes one in-progress large file; if it was the last one, the span's time goes to
        // sourceMedium.
        finishLargeFileTracking(sourceMedium, false);
        Map<Integer, TransferTimeAndSize> largeFilesMediumStats = this.largeFileTotalsByMedium;
        TransferTimeAndSize largeFileStats = largeFilesMediumStats.get(typeBoxedKey);
        if (largeFileStats == null) {
          largeFileStats = new TransferTimeAndSize(0L, 0L);
        }
        largeFilesMediumStats.put(
            typeBoxedKey,
            new TransferTimeAndSize(
                largeFileStats.transferTimeInMillis,
                largeFileStats.totalBytesTransferred + bytesTransferred));
      }
    }
    // Runs even when the checks above skipped all counting.
    this.updateBytes(totalProvidedSize);
  }

  /**
   * Clears totals, buckets, large-file state and the open span without adding its time.
   * bytesTransferred and snapshots stay until startTracking next runs with a nonzero medium.
   */
  public final synchronized void reset() {
    this.activeMedium = 0;
    this.lastMedium = 0;
    this.trackingStartMillis = 0;
    this.totalsByMedium.clear();
    this.bucketCountsByMedium.clear();
    this.largeFileTotalsByMedium.clear();
    this.activeLargeFileCount = 0;
    this.largeFileStartMillis = 0;
    ((LogApi)
            logger
                .atInfo()
                .withLogSite(
                    "com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/TransferStatsTracker",
                    "reset",
                    486,
                    "TransferStatsTracker.kt"))
        .logMessage("TransferStatsTracker has been reset.");
  }

  public final void startTracking(int medium) {
    synchronized (this) {
      // A second start is ignored and keeps the first start time, so spans never nest.
      if (this.activeMedium != 0) {
        ((LogApi)
                logger
                    .atWarning()
                    .withLogSite(
                        "com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/TransferStatsTracker",
                        "startTracking",
                        90,
                        "TransferStatsTracker.kt"))
            .logMessage("Transfer stats tracking already started, ignoring.");
        return;
      }
      // Resuming the same medium keeps the byte figure and snapshots, so throughput continues
      // across a pause; a new medium starts them afresh.
      if (medium != this.lastMedium) {
        this.bytesTransferred = 0;
        this.snapshots.clear();
        this.lastMedium = medium;
      }
      this.activeMedium = medium;
      this.trackingStartMillis = SystemClock.elapsedRealtime();
      ((LogApi)
              logger
                  .atInfo()
                  .withLogSite(
                      "com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/TransferStatsTracker",
                      "startTracking",
                      107,
                      "TransferStatsTracker.kt"))
          .logFormat(
              "Starting transfer time tracking for medium = %s",
              EnumConverter.forNumber(this.activeMedium).name());
    }
  }

  /**
   * Adds the elapsed span time to the active medium and closes the span; a stop with no open span
   * is only logged.
   */
  public final void stopTracking(int medium, boolean isNetworkIssue) {
    synchronized (this) {
      int currentMedium = this.activeMedium;
      if (currentMedium == 0) {
        ((LogApi)
                logger
                    .atWarning()
                    .withLogSite(
                        "com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/TransferStatsTracker",
                        "stopTracking",
                        122,
                        "TransferStatsTracker.kt"))
            .logFormat(
                "Can't stop tracking because it isn't yet started as activeMedium is %s",
                EnumConverter.forNumber(this.activeMedium).name());
        return;
      }
      // A different medium is only logged, and the stop goes on.
      if (currentMedium != medium) {
        ((LogApi)
                logger
                    .atWarning()
                    .withLogSite(
                        "com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/TransferStatsTracker",
                        "stopTracking",
                        131,
                        "TransferStatsTracker.kt"))
            .logFormatTwoValues(
                "Expected to stop tracking for %s but active medium is %s",
                EnumConverter.forNumber(medium), EnumConverter.forNumber(this.activeMedium).name());
      }
      long transferDuration = SystemClock.elapsedRealtime() - this.trackingStartMillis;
      Map<Integer, TransferTimeAndSize> totals = this.totalsByMedium;
      // Clamped so that a negative difference never lowers the total.
      long addedTransferTimeInMillis = transferDuration > 0 ? transferDuration : 0L;
      TransferTimeAndSize stats;

      if ((stats = totals.get(Integer.valueOf(this.activeMedium))) == null) {
        stats = new TransferTimeAndSize(0L, 0L);
      }
      Integer typeBoxedKey = Integer.valueOf(this.activeMedium);
      totals.put(
          typeBoxedKey,
          new TransferTimeAndSize(
              stats.transferTimeInMillis + addedTransferTimeInMillis,
              stats.totalBytesTransferred));
      ((LogApi)
              logger
                  .atInfo()
                  .withLogSite(
                      "com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/TransferStatsTracker",
                      "stopTracking",
                      149,
                      "TransferStatsTracker.kt"))
          .logFormat(
              "Stopped tracking transfer time for medium = %s",
              EnumConverter.forNumber(this.activeMedium).name());
      // From here on, currentSnapshot and getRecentThroughput return null until the next start.
      this.activeMedium = 0;
      this.trackingStartMillis = 0L;
      // Both branches close every in-progress large file, setting the count to 0. The span time
      // goes to the medium that was active, even after a mismatch.
      if (this.trackLargeFiles) {
        ((LogApi)
                logger
                    .atInfo()
                    .withLogSite(
                        "com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/TransferStatsTracker",
                        "stopTracking",
                        156,
                        "TransferStatsTracker.kt"))
            .logFormatLong(
                "Stopping tracking large files as well, current active files count = %d",
                this.activeLargeFileCount);
        this.finishLargeFileTracking(currentMedium, true);
      } else if (isNetworkIssue) {
        this.finishLargeFileTracking(currentMedium, true);
      }
    }
  }

  /**
   * Counts one more in-progress large file and starts the large-file clock on the first one; files
   * below the threshold are ignored. Files A starting at 0 s and B at 2 s, finishing at 5 s and 8
   * s, step the count through 1, 2, 1, 0 and add 8 s, not 11.
   */
  public final void updateInProgressFiles(long fileSize) {
    synchronized (this) {
      if (this.isLargeFile(fileSize)) {
        if (this.activeLargeFileCount == 0) {
          this.largeFileStartMillis = SystemClock.elapsedRealtime();
          ((LogApi)
                  logger
                      .atInfo()
                      .withLogSite(
                          "com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/TransferStatsTracker",
                          "updateInProgressFiles",
                          240,
                          "TransferStatsTracker.kt"))
              .logMessage(
                  "Started tracking large files");
        }
        this.activeLargeFileCount += 1L;
      }
    }
  }

  /**
   * Replaces the byte figure with the given cumulative total and tries to record a snapshot; the
   * call is ignored when disabled.
   */
  public final synchronized void updateBytes(long totalBytesTransferred) {
    if (this.enabled) {
      this.bytesTransferred = totalBytesTransferred;
      this.recordSnapshot();
    }
  }

  /**
   * A threshold of 0 or less makes every non-negative size large.
   */
  public final boolean isLargeFile(long fileSize) {
    return fileSize >= this.largeFileThreshold;
  }

  public final boolean isTracking() {
    synchronized (this) {
      return this.activeMedium != 0;
    }
  }

  /** The medium being tracked now, 0 when none. */
  public final synchronized int getActiveMedium() {
    return this.activeMedium;
  }
}
