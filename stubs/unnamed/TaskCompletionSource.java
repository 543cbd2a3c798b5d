// Stand-in for com.google.android.gms.tasks.TaskCompletionSource, which the code also names
// TaskCompletion, with G to set the result and F to set the failure.
package unnamed;

public class TaskCompletionSource extends TaskCompletion<Object> {
  public final void G(Object result) {
    setResult(result);
  }

  public final void F(Exception exception) {
    setException(exception);
  }
}
