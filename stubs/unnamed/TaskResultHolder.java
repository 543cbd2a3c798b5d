// Stand-in for Play services' task result holder (TaskUtil's status-to-task bridge), under the name the
// code gives it: it completes the caller's task from a Nearby call's status, with no result on
// success and an ApiException carrying the status on failure.
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class TaskResultHolder implements StatusResultHolder {
  private final TaskCompletionSource source;
  /** Which Nearby call it answers (1 connection or send, 2 their DCT forms); both complete alike. */
  public final int kind;

  public TaskResultHolder(TaskCompletionSource source, int kind) {
    this.source = source;
    this.kind = kind;
  }

  @Override
  public void c(Status status) {
    if (status.d()) {
      source.G(null);
    } else {
      source.F(new ApiException(status));
    }
  }
}
