package unnamed;

/** Hotseat settings. */
public interface HotseatSettings {

  long getHotseatRetryCount();

  long getHotseatRetryIntervalMs();

  /**
   * Retry interval and timeout are both milliseconds, while the retry count is a plain number.
   */
  long getHotseatTimeoutMs();
}
