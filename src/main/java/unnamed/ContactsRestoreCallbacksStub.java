/*
 * Receives the contacts restore result for the flow activity: onCustomTransact reads the boolean
 * of transaction 1 and passes it on, and onContactsRestoreFinished logs it, records a metric, and
 * hands the remaining work to the activity's UI thread.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity;

public final class ContactsRestoreCallbacksStub extends BinderStub implements IContactsRestoreCallbacks {

  final CloudRestoreFlowActivity activity;

  public ContactsRestoreCallbacksStub(CloudRestoreFlowActivity activity) {
    super("com.google.android.apps.pixelmigrate.cloudrestore.service.IContactsRestoreCallbacks");
    this.activity = activity;
  }

  @Override
  public final void onContactsRestoreFinished(boolean restored) {
    CloudRestoreFlowActivity.logger.atInfo()
        .withLogSite(
            "com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity",
            "onRestoreContactsFinishedInternal", 2228, "CloudRestoreFlowActivity.java")
        .log("Restore contacts %s", restored ? "succeeded" : "failed");
    CloudRestoreFlowActivity cloudRestoreFlowActivity = activity;
    // Success records the time since restoreStartTimeMillis, e.g. 1500 ms for a start at 1000 and
    // a finish at 2500; failure records a fixed count instead.
    if (restored) {
      cloudRestoreFlowActivity.metricsLogger.logStateWithDuration(3, System.currentTimeMillis() - cloudRestoreFlowActivity.restoreStartTimeMillis);
    } else {
      cloudRestoreFlowActivity.metricsLogger.logStateWithCount(3, 4);
    }
    // Binder calls can arrive off the main thread, so the activity work is posted with
    // runOnUiThread.
    cloudRestoreFlowActivity.runOnUiThread(new DispatchRunnable2(cloudRestoreFlowActivity, restored, 0));
  }

  @Override
  protected final boolean onCustomTransact(int code, Parcel data, Parcel reply)
  {
    boolean handled = true;
    if (code == 1) {
      boolean restored = ParcelHelper.readBoolean(data);
      ParcelHelper.enforceNoDataAvail(data);
      onContactsRestoreFinished(restored);
    } else {
      handled = false;
    }
    return handled;
  }
}
