// Stand-in for com.google.android.gms.tasks.TaskCompletionSource, under the name the code gives it: the side
// of a task (a) that its producer completes, once, with a result or a failure.
package unnamed;

public class TaskCompletion<T> {
  public final GmsTask a = new GmsTask();

  /** The task that this source completes. */
  public ConnectionFuture getTask() {
    return a;
  }

  /** Completes the task with a result; completing it twice is an error. */
  public void setResult(T result) {
    a.v(result);
  }

  /** Fails the task; completing it twice is an error. */
  public void setException(Exception exception) {
    a.u(exception);
  }
}
