// Stand-in for androidx.work.impl.model.WorkSpec: the stored description of one piece of work (its id, worker class and state).
package androidx.work.impl.model;

import androidx.work.WorkInfo;

public final class WorkSpec {
  public final String id;
  public final String workerClassName;
  public WorkInfo.State state = WorkInfo.State.ENQUEUED;

  public WorkSpec(String id, String workerClassName) {
    this.id = id;
    this.workerClassName = workerClassName;
  }
}
