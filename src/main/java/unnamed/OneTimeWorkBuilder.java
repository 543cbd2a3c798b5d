package unnamed;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import java.util.concurrent.TimeUnit;

/**
 * A one-time work request being built, with its spec's fields set directly (AppDataHelperImpl sets
 * the initial delay and the input); build() hands them to the WorkManager stand-in's builder.
 */
public final class OneTimeWorkBuilder {
  /** The request's spec: the delay in milliseconds and the worker's input. */
  public static final class Spec {
    public long initialDelay;
    public Data input = Data.EMPTY;
  }

  public final Spec workSpec = new Spec();
  private final Class<?> workerClass;

  public OneTimeWorkBuilder(Class<?> workerClass) {
    this.workerClass = workerClass;
  }

  public WorkRequest build() {
    OneTimeWorkRequest.Builder builder = WorkRequests.builder(workerClass);
    builder.setInitialDelay(workSpec.initialDelay, TimeUnit.MILLISECONDS);
    builder.setInputData(workSpec.input);
    return builder.build();
  }
}
