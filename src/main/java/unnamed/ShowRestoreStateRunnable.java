/*
 * Reports async job 3 as completed to the activity, passing along the visibility flag given at
 * construction.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity;

public final class ShowRestoreStateRunnable implements Runnable {
  public final CloudRestoreFlowActivity activity;
  public final boolean visible;

  public ShowRestoreStateRunnable(CloudRestoreFlowActivity activity, boolean visible) {
    this.activity = activity;
    this.visible = visible;
  }

  @Override
  public final void run() {
    activity.onAsyncJobCompleted(3, visible);
  }
}
