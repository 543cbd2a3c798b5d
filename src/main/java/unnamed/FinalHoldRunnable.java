package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.os.ResultReceiver;

/** Runnable implement for making calls into Play */
public final class FinalHoldRunnable implements Runnable {

  public static final GoogleClassNameLogger logger =
      GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/cloudrestore/PlayFinalHoldRunnable");

  /** The loading marker that CloudRestoreProviderFactory reads (loading the class) before it builds a final hold. */
  // guess: no file shows its value; a marker object stands for it
  public static final Object LOADING = new Object();

  private final Context context;
  private final ResultReceiver resultReceiver;

  public FinalHoldRunnable(Context context, ResultReceiver runFinalHoldCallback) {
    this.context = context;
    resultReceiver = runFinalHoldCallback;
  }

  /**
   * Both checked failures end in markReady, so the flow never waits on a call that could not be
   * made. Unchecked exceptions are not caught and propagate.
   */
  @Override
  public void run() {
    try {
      PlaySetupServiceV2 playSetupServiceV2 = new AppDetailsHelper(context).getPlaySetupService();
      logger.c().l("com/google/android/apps/pixelmigrate/cloudrestore/PlayFinalHoldRunnable",
          "run", 62, "PlayFinalHoldRunnable.java")
          .y("Calling %s for final hold", playSetupServiceV2);
      // This only starts the final hold. The outcome arrives later through the receiver passed to
      // the constructor.
      playSetupServiceV2.runFinalHold(resultReceiver);
    } catch (RemoteException | InterruptedException e) {
      ErrorReporter.logException(
          logger.d(),
          "Exception while performing final hold",
          "com/google/android/apps/pixelmigrate/cloudrestore/PlayFinalHoldRunnable",
          "run",
          'A',
          "PlayFinalHoldRunnable.java",
          e);
      // Same step FinalHoldResultReceiver takes when a result arrives, so failure and success
      // leave settings in the same ready state.
      SettingsManager.getInstance().markReady();
    }
  }
}
