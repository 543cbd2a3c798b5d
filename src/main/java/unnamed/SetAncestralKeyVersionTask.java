/*
 * Sets the ancestral secondary key version through the activity's key recovery backup service off
 * the UI thread, then posts the success or failure callback back to the UI thread. Whatever the
 * outcome, it clears the activity's pending key recovery task, so another can be started.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity;

public final class SetAncestralKeyVersionTask implements Runnable {
  public final CloudRestoreFlowActivity activity;
  public final String ancestralKeyVersion;
  public final Runnable onSuccess;
  public final Runnable onFailure;

  public SetAncestralKeyVersionTask(
      CloudRestoreFlowActivity activity,
      String ancestralKeyVersion,
      Runnable onSuccess,
      Runnable onFailure) {
    this.activity = activity;
    this.ancestralKeyVersion = ancestralKeyVersion;
    this.onSuccess = onSuccess;
    this.onFailure = onFailure;
  }

  @Override
  public final void run() {
    try {
      activity.keyRecoverySession.rpcDispatcher.enqueueWithFlag4(ancestralKeyVersion);
      activity.log.info(
              "Successfully set ancestral secondary key version to %s", ancestralKeyVersion);
      activity.runOnUiThread(onSuccess);
    } catch (RemoteException e) {
      activity.log.error("Error setting ancestral secondary key version", e);
      activity.runOnUiThread(onFailure);
    } catch (InterruptedException e) {
      // Restores the interrupt flag that catching InterruptedException cleared, so code further up
      // the thread still sees the interruption.
      Thread.currentThread().interrupt();
      activity.log.error("Error setting ancestral secondary key version", e);
      activity.runOnUiThread(onFailure);
    } finally {
      // Runs even if an unchecked exception escapes, though in that case neither callback is
      // posted.
      activity.pendingKeyRecoveryTask = null;
    }
  }
}
