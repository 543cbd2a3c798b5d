// Stand-in for androidx.work.WorkerParameters: what a worker is started with (its id, input and attempt count).
package androidx.work;

import java.util.UUID;

public final class WorkerParameters {
  private final UUID id;
  /** The work's input (callers read this field directly). */
  public final Data b;
  /** How many times this work has run before, 0 on the first run (callers read this field directly). */
  public final int d;

  public WorkerParameters(UUID id, Data inputData, int runAttemptCount) {
    this.id = id;
    this.b = inputData;
    this.d = runAttemptCount;
  }

  public UUID getId() {
    return id;
  }

  public Data getInputData() {
    return b;
  }

  public int getRunAttemptCount() {
    return d;
  }
}
