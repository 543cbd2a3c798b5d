// Stand-in for androidx.work.WorkRequest: which worker class to run, with what input, after what delay and how to back off.
package androidx.work;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public abstract class WorkRequest {
  public static final long DEFAULT_BACKOFF_DELAY_MILLIS = 30_000L;

  final UUID id;
  final Class<?> workerClass;
  final Data inputData;
  final long initialDelayMillis;
  final BackoffPolicy backoffPolicy;
  final long backoffDelayMillis;
  final unnamed.UniqueWork uniqueWork;
  /** Runs again this long after each run when above 0. */
  final long periodMillis;

  WorkRequest(Builder<?, ?> builder) {
    this.id = builder.id;
    this.workerClass = builder.workerClass;
    this.inputData = builder.inputData;
    this.initialDelayMillis = builder.initialDelayMillis;
    this.backoffPolicy = builder.backoffPolicy;
    this.backoffDelayMillis = builder.backoffDelayMillis;
    this.uniqueWork = builder.uniqueWork;
    this.periodMillis = builder.periodicity != null ? builder.periodicity.toMillis() : 0;
  }

  public UUID getId() {
    return id;
  }

  /** The worker's class: a ListenableWorker, or one of the app's worker delegates that its WorkerFactory makes. */
  public Class<?> getWorkerClass() {
    return workerClass;
  }

  public Data getInputData() {
    return inputData;
  }

  public long getInitialDelayMillis() {
    return initialDelayMillis;
  }

  /** The wait before attempt number runAttempt + 1 (runAttempt counts the runs so far). */
  long backoffMillis(int runAttempt) {
    if (backoffPolicy == BackoffPolicy.LINEAR) {
      return backoffDelayMillis * runAttempt;
    }
    return Math.min(5 * 60 * 60 * 1000L, backoffDelayMillis << Math.min(runAttempt - 1, 20));
  }

  public abstract static class Builder<B extends Builder<B, W>, W extends WorkRequest> {
    UUID id = UUID.randomUUID();
    final Class<?> workerClass;
    Data inputData = Data.EMPTY;
    long initialDelayMillis;
    BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
    long backoffDelayMillis = DEFAULT_BACKOFF_DELAY_MILLIS;
    unnamed.UniqueWork uniqueWork;
    /** The initial delay as the app's scheduler sets it; build() applies it when set. */
    public unnamed.WorkDuration delay;
    unnamed.WorkDuration periodicity;

    Builder(Class<?> workerClass) {
      this.workerClass = workerClass;
    }

    abstract B thisObject();

    abstract W buildInternal();

    public final B setInputData(Data inputData) {
      this.inputData = inputData;
      return thisObject();
    }

    public final Data getInputData() {
      return inputData;
    }

    /** Enqueues the request under this unique name and policy. */
    public final B setUniqueWork(unnamed.UniqueWork uniqueWork) {
      this.uniqueWork = uniqueWork;
      return thisObject();
    }

    public final unnamed.WorkDuration getInitialDelay() {
      return delay;
    }

    public final B setInitialDelay(unnamed.WorkDuration delay) {
      this.delay = delay;
      return thisObject();
    }

    public final unnamed.WorkDuration getPeriodicity() {
      return periodicity;
    }

    /** Makes the work run again this long after each run. */
    public final B setPeriodicity(unnamed.WorkDuration periodicity) {
      this.periodicity = periodicity;
      return thisObject();
    }

    /** Makes the work run again after each schedule interval (the flex is not used here). */
    public final B setPeriodic(unnamed.PeriodicSchedule schedule) {
      return setPeriodicity(schedule.interval);
    }

    public final B setInitialDelay(long duration, TimeUnit timeUnit) {
      this.initialDelayMillis = timeUnit.toMillis(duration);
      return thisObject();
    }

    public final B setInitialDelay(java.time.Duration duration) {
      this.initialDelayMillis = duration.toMillis();
      return thisObject();
    }

    public final B setBackoffCriteria(BackoffPolicy policy, long backoffDelay, TimeUnit timeUnit) {
      this.backoffPolicy = policy;
      this.backoffDelayMillis = Math.max(10_000L, timeUnit.toMillis(backoffDelay));
      return thisObject();
    }

    public final W build() {
      if (delay != null) {
        initialDelayMillis = delay.toMillis();
      }
      W request = buildInternal();
      id = UUID.randomUUID();
      return request;
    }
  }
}
