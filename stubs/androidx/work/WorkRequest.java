// Stand-in for androidx.work.WorkRequest: which worker class to run, with what input, after what delay and how to back off.
package androidx.work;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public abstract class WorkRequest {
  public static final long DEFAULT_BACKOFF_DELAY_MILLIS = 30_000L;

  final UUID id;
  final Class<? extends ListenableWorker> workerClass;
  final Data inputData;
  final long initialDelayMillis;
  final BackoffPolicy backoffPolicy;
  final long backoffDelayMillis;

  WorkRequest(Builder<?, ?> builder) {
    this.id = builder.id;
    this.workerClass = builder.workerClass;
    this.inputData = builder.inputData;
    this.initialDelayMillis = builder.initialDelayMillis;
    this.backoffPolicy = builder.backoffPolicy;
    this.backoffDelayMillis = builder.backoffDelayMillis;
  }

  public UUID getId() {
    return id;
  }

  public Class<? extends ListenableWorker> getWorkerClass() {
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
    final Class<? extends ListenableWorker> workerClass;
    Data inputData = Data.EMPTY;
    long initialDelayMillis;
    BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
    long backoffDelayMillis = DEFAULT_BACKOFF_DELAY_MILLIS;

    Builder(Class<? extends ListenableWorker> workerClass) {
      this.workerClass = workerClass;
    }

    abstract B thisObject();

    abstract W buildInternal();

    public final B setInputData(Data inputData) {
      this.inputData = inputData;
      return thisObject();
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
      W request = buildInternal();
      id = UUID.randomUUID();
      return request;
    }
  }
}
