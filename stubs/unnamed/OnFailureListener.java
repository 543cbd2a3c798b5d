// Stand-in for com.google.android.gms.tasks.OnFailureListener, under the name the code gives it:
// called with the failure when a task fails.
package unnamed;

public interface OnFailureListener {
  void d(Exception exception);
}
