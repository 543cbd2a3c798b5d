/*
 * Runnable that disables the stub launcher through LauncherRestoreFinishReceiver and then finishes
 * the stub activity, passing that same activity as the context for the disable call.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.component.LauncherRestoreFinishReceiver;
import com.google.android.apps.pixelmigrate.component.StubLauncherActivity;

public final class RestoreFinishRunnable implements Runnable {
  public final StubLauncherActivity activity;

  public RestoreFinishRunnable(StubLauncherActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    StubLauncherActivity activity = this.activity;
    LauncherRestoreFinishReceiver.disableStub(activity);
    activity.finish();
  }
}
