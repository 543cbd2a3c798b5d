// Stand-in for com.google.android.gms.tasks.OnCanceledListener, under the name the code gives it:
// called when a task is canceled.
package unnamed;

public interface OnCanceledListener {
  void c();
}
