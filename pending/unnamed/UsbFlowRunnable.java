/*
 * Starts the USB flow activity's migrationState2 when run, for example from a posted or scheduled
 * callback.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity;

public final class UsbFlowRunnable implements Runnable {
  public final UsbD2dMigrateFlowActivity activity;

  @Override
  public final void run() {
    UsbD2dMigrateFlowActivity activity = this.activity;
    activity.migrationState2.start();
  }

  public UsbFlowRunnable(UsbD2dMigrateFlowActivity activity) {
    this.activity = activity;
  }
}
