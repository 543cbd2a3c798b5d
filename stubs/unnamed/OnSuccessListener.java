// Stand-in for com.google.android.gms.tasks.OnSuccessListener, under the name the code gives it:
// called with the result when a task succeeds.
package unnamed;

public interface OnSuccessListener {
  void e(Object result);
}
