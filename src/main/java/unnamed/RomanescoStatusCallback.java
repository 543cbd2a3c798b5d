/*
 * Callback that handles only status replies from the Romanesco service. It completes its task with
 * null on success or with a StatusException otherwise.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class RomanescoStatusCallback extends RomanescoCallbacks {
  final TaskCompletion callback;

  public RomanescoStatusCallback(TaskCompletion callback) {
    this.callback = callback;
  }

  @Override
  public final void onStatus(Status status) {
    ResultUtils.completeWithStatus(status, callback);
  }
}
