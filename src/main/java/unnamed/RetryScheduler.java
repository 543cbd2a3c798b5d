package unnamed;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A retry scheduler that implements exponential backoff. Only schedules retries. Does not execute anything itself.
 */
public final class RetryScheduler {
  private final ScheduledExecutorService scheduler;
  private final long maxRetries;
  private final long baseDelayMillis;
  
  private int retryCount;

  public RetryScheduler(ScheduledExecutorService scheduler) {
    this.scheduler = Objects.requireNonNull(scheduler);
    ConfigProvider4 settings = ConfigProvider4.INSTANCE;
    this.maxRetries = settings.getFlags().getP2pPlayServiceRetryCount();
    this.baseDelayMillis = settings.getFlags().getP2pPlayServiceRetryCooloffMs();
  }

  /**
   * Schedules {@code task} to be run after a delay that doubles with each retry,
   * starting at the base delay.
   */
  public final void scheduleRetry(Runnable task) {
    // Throws once retryCount reaches maxRetries, so callers check hasRetriesLeft first.
    Checks.checkState(this.hasRetriesLeft(), "No remaining retries");
    int attempt = retryCount;
    retryCount = attempt + 1;
    // The delay doubles per attempt: a base of 500 gives 500, 1000 and 2000 ms for attempts 0, 1
    // and 2.
    long delayMillis = (1 << attempt) * (baseDelayMillis);
    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
    ScheduledExecutorService scheduledExecutorService = this.scheduler;
    scheduledExecutorService.schedule(task, delayMillis, timeUnit);
  }

  /**
   * retryCount is never reset, so one scheduler allows at most maxRetries retries over its
   * lifetime.
   */
  public final boolean hasRetriesLeft() {
    boolean result;
    result = this.retryCount < this.maxRetries;
    return result;
  }
}
