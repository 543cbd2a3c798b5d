// Stand-in for com.google.android.gms.tasks.OnCompleteListener, under the name the code gives it:
// called with the task once it completes, however it ends.
package unnamed;

public interface OnCompleteListener {
  void a(Task task);
}
