package unnamed;

/** Told when an asynchronous operation fails, with the exception that failed it. */
public interface FailureListener {
  void onFailure(Exception exception);
}
