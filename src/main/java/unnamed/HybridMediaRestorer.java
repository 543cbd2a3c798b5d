package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The device-to-device transfer's listener for its progress and media restore statistics
 * (D2dMigrateState's progress listener, TargetItemFetcherV2's hybridRestorer): it keeps the last
 * time estimates, the time trackers of the protocols' item batches, and the media summary that
 * the fetcher logs when the transfer finishes.
 */
public class HybridMediaRestorer {
  /** Where the media summary event goes. */
  public interface MetricsLogger {
    void logBytes(int eventId, byte[] bytes);
  }

  /** The media summary being counted (built and logged by the fetcher at the end). */
  public final MessageBuilder summaryProto;
  public final MetricsLogger metricsLogger;
  /** The last estimate of the time left, in seconds (-1 while there is none). */
  public long estimatedSeconds = -1L;
  /** The predictor's estimate of the time left, in seconds (-1 while there is none). */
  public long predictedSeconds = -1L;
  public boolean finalEstimate;
  private final Map<TargetProtocol, UsageTracker> trackers = new LinkedHashMap<>();

  public HybridMediaRestorer(MessageBuilder summaryProto, MetricsLogger metricsLogger) {
    this.summaryProto = summaryProto;
    this.metricsLogger = metricsLogger;
  }

  public synchronized void reportEstimates(long estimatedSeconds, long predictedSeconds,
      boolean finalEstimate) {
    this.estimatedSeconds = estimatedSeconds;
    this.predictedSeconds = predictedSeconds;
    this.finalEstimate = finalEstimate;
  }

  /** Keeps the time tracker of a protocol's current item batch; a later one replaces it. */
  public synchronized void track2(TargetProtocol protocol, UsageTracker tracker) {
    trackers.put(protocol, tracker);
  }

  /** Records the tracked batches' times in their parents and forgets them. */
  public synchronized void flush() {
    for (UsageTracker tracker : trackers.values()) {
      tracker.finish();
    }
    trackers.clear();
  }
}
