package unnamed;

/** Hotseat settings. */
public interface HotseatSettings {

  long getHotseatRetryCount();

  long getHotseatRetryIntervalMs();

  /**
   * Retry interval and timeout are both milliseconds, while the retry count is a plain number.
   */
  long getHotseatTimeoutMs();

  /**
   * How long a transfer runs before its remaining time is estimated (TransferProgressCalculator).
   * guess: no file shows this flag; invented key, default off (no wait).
   */
  default long getMinElapsedMillisForEstimate() {
    return MIN_ELAPSED_MILLIS_FOR_ESTIMATE.get();
  }

  Flag<Long> MIN_ELAPSED_MILLIS_FOR_ESTIMATE = new Flag<>("min_elapsed_millis_for_estimate", 0L);
}
