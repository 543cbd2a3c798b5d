package unnamed;

/**
 * Told when an asynchronous operation fails, with the exception that failed it: a task's failure
 * listener (OnFailureListener) under the readable name that some callers give it.
 */
public interface FailureListener extends OnFailureListener {
  void onFailure(Exception exception);

  @Override
  default void d(Exception exception) {
    onFailure(exception);
  }
}
