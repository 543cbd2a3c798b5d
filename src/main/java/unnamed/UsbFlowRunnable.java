/*
 * Ends the USB flow activity's auto start (migrationState2) when run, for example from a posted or scheduled
 * callback.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity;

public final class UsbFlowRunnable implements Runnable {
  public final UsbD2dMigrateFlowActivity activity;

  @Override
  public final void run() {
    UsbD2dMigrateFlowActivity activity = this.activity;
    // guess: the detect-devices timeout ends the auto start that setAutoStart began (clearAutoStart has no other caller).
    activity.migrationState2.clearAutoStart();
  }

  public UsbFlowRunnable(UsbD2dMigrateFlowActivity activity) {
    this.activity = activity;
  }
}
