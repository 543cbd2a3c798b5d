// Stand-in for androidx.work.WorkInfo: only the states a piece of work goes through.
package androidx.work;

public final class WorkInfo {
  private WorkInfo() {}

  public enum State {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED
  }
}
