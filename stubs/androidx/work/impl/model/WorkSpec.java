// Stand-in for androidx.work.impl.model.WorkSpec: the stored description of one piece of work (its id, worker class and state).
package androidx.work.impl.model;

import androidx.work.WorkInfo;

public final class WorkSpec {
  public final String id;
  public final String workerClassName;
  public WorkInfo.State state = WorkInfo.State.ENQUEUED;
  /** Expedited work must run at once; before Android 12 it does so in the foreground. */
  public boolean expedited;
  /** Bumped each time the spec is updated while scheduled. */
  public int generation;

  public WorkSpec(String id, String workerClassName) {
    this.id = id;
    this.workerClassName = workerClassName;
  }
}
