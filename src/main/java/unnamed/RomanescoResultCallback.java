/*
 * Callback for list replies from the Romanesco service. On success the task receives the record
 * list as sent; otherwise it fails with a StatusException. Any other reply reaches the base class
 * methods, which throw.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.List;

public final class RomanescoResultCallback extends RomanescoCallbacks {
  final TaskCompletion callback;

  public RomanescoResultCallback(TaskCompletion callback) {
    this.callback = callback;
  }

  @Override
  public final void onListResult(Status status, List<RomanescoPayload> list) {
    ResultUtils.completeWithResult(status, list, callback);
  }
}
