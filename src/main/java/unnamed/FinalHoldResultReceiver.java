/*
 * Logs the result code and bundle returned from runFinalHold and then marks SettingsManager ready.
 * FinalHoldRunnable makes the same call when its Play call throws.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/** Receives the result of runFinalHold. */
public final class FinalHoldResultReceiver extends ResultReceiver {

  public FinalHoldResultReceiver(Handler handler) {
    super(handler);
  }

  @Override
  protected void onReceiveResult(int resultCode, Bundle bundle) {
    FinalHoldRunnable.logger.c().l("com/google/android/apps/pixelmigrate/cloudrestore/PlayFinalHoldRunnable$1",
        "onReceiveResult", 51, "PlayFinalHoldRunnable.java").D(
        "Received resultCode = %d from runFinalHold, bundle = %s",
        resultCode,
        bundle);
    // Runs for every result code, so readiness does not depend on success.
    SettingsManager.getInstance().markReady();
  }
}
