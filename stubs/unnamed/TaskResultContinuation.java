// Stand-in for com.google.android.gms.tasks.Continuation, under a readable name: work that runs with a
// finished task, however it ended, and gives the value of the task that Task.continueWith returns.
package unnamed;

public interface TaskResultContinuation {
  Object apply(Task task);
}
