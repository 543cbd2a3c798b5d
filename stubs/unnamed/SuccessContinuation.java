// Stand-in for com.google.android.gms.tasks.SuccessContinuation, under the name the code gives it:
// turns a task's result into the next task.
package unnamed;

public interface SuccessContinuation {
  Task a(Object result);
}
