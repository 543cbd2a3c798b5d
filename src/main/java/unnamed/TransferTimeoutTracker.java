/*
 * Keeps one deadline for a transfer and at most one scheduled TransferTimeoutTask. startOrExtend
 * sets the deadline to now plus the flag's timeout and schedules a task only when none is pending.
 * The task re-checks the deadline when it runs and reschedules itself if the deadline moved. All
 * state changes are synchronized on the tracker, which the task also locks, and once shut down the
 * tracker stays inactive.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Tracks timeouts for transfer operations and handles them appropriately. */
public final class TransferTimeoutTracker {

  public static final TagLogger logger = new TagLogger("TransferTimeoutTracker");
  public final ScheduledExecutorService scheduler;
  /**
   * Timeout length is read once from a feature flag when the tracker is built.
   */
  final long timeoutMillis = FeatureFlags.transferTimeoutMillis.get().longValue();

  /**
   * Measured on the elapsedRealtime clock, which counts from boot, so wall-clock changes do not
   * affect it.
   */
  public long deadline;
  public Future<?> timeoutFuture;
  public TimeoutListener callback;
  private boolean isShutdown;

  /**
   * Instantiates a new TransferTimeoutTracker.
   * @param scheduler the ScheduledExecutorService used for scheduling timeout runnables
   */
  public TransferTimeoutTracker(ScheduledExecutorService scheduler) {
    // Throws NullPointerException for a null scheduler.
    scheduler.getClass();
    this.scheduler = scheduler;
  }

  /**
   * A tracker for the restore flow when useLegacyTimeouts is set: it keeps the one shared timeout
   * even where callers ask for a flavor's own.
   */
  public TransferTimeoutTracker(ScheduledExecutorService scheduler, boolean useLegacyTimeouts) {
    this(scheduler);
    this.useLegacyTimeouts = useLegacyTimeouts;
  }

  private boolean useLegacyTimeouts;

  /** {@link #startOrExtend} under the second name that the item fetchers call. */
  public final void startOrExtend2() {
    startOrExtend();
  }

  /**
   * Starts or extends the timeout with the flavor's own length: the app-data timeout for app
   * data, the target transfer timeout for every other flavor (the shared one with legacy timeouts).
   */
  public final synchronized void startOrExtendForFlavor(ConnectionType flavor) {
    if (useLegacyTimeouts) {
      startOrExtend();
      return;
    }
    if (isShutdown) {
      logger.warn("This tracker instance is already shut down. startOrExtendForFlavor() ignored.");
      return;
    }
    FeatureFlags4 flags = MigrationFlagsProvider.INSTANCE.getFlags();
    long flavorTimeoutMillis = flavor == ConnectionType.APP_DATA
        ? flags.targetD2dAppDataTransferTimeoutMs() : flags.targetD2dTransferTimeoutMs();
    this.deadline = SystemClock.elapsedRealtime() + flavorTimeoutMillis;
    if (timeoutFuture == null) {
      logger.debug("Scheduling timeout() for %s. Will run in %d millis.", flavor, flavorTimeoutMillis);
      this.timeoutFuture = this.scheduler.schedule(
          new TransferTimeoutTask(this), flavorTimeoutMillis, TimeUnit.MILLISECONDS);
    }
  }

  /**
   * Kills this timeout tracker, including cancelling the scheduled timeout task.
   */
  public final synchronized void shutdown() {
    logger.debug("shutdown");
    // isShutdown is never reset, so a shut-down tracker cannot be started again.
    isShutdown = true;
    if (timeoutFuture != null) {
      logger.debug("Cancelling the scheduled timeout() instance.");
      timeoutFuture.cancel(true);
      timeoutFuture = null;
    }
  }

  /** Starts this timeout tracker if currently inactive or otherwise extend the timeout. */
  public final synchronized void startOrExtend() {
    if (!isShutdown) {
      // Example: a 30000 ms timeout at now 1000 gives a deadline of 31000; a later call at 11000
      // moves it to 41000 without scheduling a second task.
      this.deadline = SystemClock.elapsedRealtime() + timeoutMillis;
      if (timeoutFuture == null) {
        logger.debug(
            "Scheduling timeout(). Will run in %d millis.", timeoutMillis);
        this.timeoutFuture = this.scheduler.schedule(
            new TransferTimeoutTask(this), timeoutMillis, TimeUnit.MILLISECONDS);
      }
    } else {
      logger.warn(
          "This tracker instance is already shut down. startOrExtend() ignored.");
    }
  }

  /** Sets the callback to be used when this tracker times out */
  final synchronized void setCallback(TimeoutListener callback) {
    this.callback = callback;
  }
}
