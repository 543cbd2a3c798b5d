/*
 * On a setup step, stores the step given at construction in migrationState2 and then asks the
 * activity to prepare the service start.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity;

public final class UsbFlowStepCallback implements StepListener {
  public final UsbD2dMigrateFlowActivity activity;

  public final int step;

  @Override
  public final void onStep(UserSetupState step) {
    UsbD2dMigrateFlowActivity activity = this.activity;
    // The UserSetupState argument is ignored; only the stored step is used.
    int i = this.step;
    activity.migrationState2.setStep(i);
    activity.prepareServiceStart();
  }

  public UsbFlowStepCallback(UsbD2dMigrateFlowActivity activity, int step) {
    this.activity = activity;
    this.step = step;
  }
}
