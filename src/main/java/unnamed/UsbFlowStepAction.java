/*
 * Turns a step code fixed at construction into exactly one flowStateSetter call on the USB flow
 * activity when perform runs.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity;

public final class UsbFlowStepAction implements FlowListener {
  public final UsbD2dMigrateFlowActivity activity;

  private int step;

  @Override
  public final void execute() {
    UsbD2dMigrateFlowActivity activity = this.activity;
    // 0 is primary, 1 is retry(true), 2 cancel, 3 confirm(true), 4 retry(false), 5 confirm(false);
    // any other value dismisses.
    switch (this.step) {
    case 0:
      activity.flowStateSetter.onPrimaryAction();
      break;
    case 1:
      activity.flowStateSetter.onRetry(true);
      break;
    case 2:
      activity.flowStateSetter.onCancel();
      break;
    case 3:
      activity.flowStateSetter.onConfirm(true);
      break;
    case 4:
      activity.flowStateSetter.onRetry(false);
      break;
    case 5:
      activity.flowStateSetter.onConfirm(false);
      break;
    default:
      activity.flowStateSetter.onDismiss();
      break;
    }
  }

  /**
   * Leaves step at 0, so perform calls onPrimaryAction.
   */
  public UsbFlowStepAction(UsbD2dMigrateFlowActivity activity) {
    this.activity = activity;
  }

  public UsbFlowStepAction(UsbD2dMigrateFlowActivity activity, int step) {
    this.step = step;
    this.activity = activity;
  }
}
