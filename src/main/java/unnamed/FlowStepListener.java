/*
 * Applies a step fixed at construction to the activity's Wi-Fi migration state each time the setup
 * state changes, then asks the activity to prepare the service start.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.migrate.component.WifiD2dMigrateFlowActivity;

/**
 * Stores the given step on the activity's migration state and prepares the service start.
 */
public final class FlowStepListener implements StepListener {
  public final WifiD2dMigrateFlowActivity activity;
  public final int step;

  public FlowStepListener(WifiD2dMigrateFlowActivity activity, int step) {
    this.activity = activity;
    this.step = step;
  }

  @Override
  public void onStep(UserSetupState state) {
    final WifiD2dMigrateFlowActivity activity = this.activity;
    int step = this.step;
    // The step is stored first, so prepareServiceStart runs after it is in place; the incoming
    // state argument is never read.
    activity.wifiMigrationState.setStep(step);
    activity.prepareServiceStart();
  }
}
