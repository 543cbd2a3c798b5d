/*
 * caseId chooses what run does: id 0 marks the shared RestoreChoices instance ready, and every
 * other id returns without doing anything.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity;

public final class SwitchRunnable implements Runnable {
  private final int caseId;

  public SwitchRunnable(int i) {
    this.caseId = i;
  }

  @Override
  public final void run() {
    switch (caseId) {
      case 0:
        Logger logger = CloudRestoreFlowActivity.logger;
        RestoreChoices.getInstance().markReady();
        return;
      default:
        return;
    }
  }
}
