// Stand-in for com.google.android.gms.tasks.OnSuccessListener under the readable name some callers
// give it: the same listener as OnSuccessListener, called with the result when a task succeeds.
package unnamed;

public interface SuccessListener extends OnSuccessListener {
  void onSuccess(Object result);

  @Override
  default void e(Object result) {
    onSuccess(result);
  }
}
