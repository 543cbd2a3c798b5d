// Stand-in for com.google.android.gms.tasks.Task under the readable name some callers give it: Task (whose
// GmsTask is one), with getError as another name of getException.
package unnamed;

public abstract class ConnectionFuture extends Task {
  /** The failure, or null. */
  public final Exception getError() {
    return getException();
  }
}
