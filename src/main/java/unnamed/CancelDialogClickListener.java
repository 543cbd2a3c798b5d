/*
 * A single click listener class serves several cancel-dialog buttons, chosen by caseId. Case 0,
 * and any other value except 1, logs the choice and calls owner.updateButtons with keepProgress.
 * Case 1 logs, then asks the RestoreStopCallback from owner.presenterProvider for onNext when
 * keepProgress is true and for proceed otherwise.
 */
package unnamed;

import android.content.DialogInterface;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
  public final boolean keepProgress;
  public final CancelDialogFragment owner;
  private final int caseId;

  public CancelDialogClickListener(CancelDialogFragment cancelDialogFragment, boolean left,
                                   int caseId) {
    this.caseId = caseId;
    this.owner = cancelDialogFragment;
    keepProgress = left;
  }

  @Override
  public final void onClick(DialogInterface dialogInt, int id) {
    int caseId = this.caseId;
    // The button index id is ignored. The action depends only on the fields set in the
    // constructor.
    switch (caseId) {
      case 0:
        CancelDialogFragment.logger.c()
            .l("com/google/android/apps/pixelmigrate/common/ui/CancelDialogFragment",
                "buildStopCopyingBeforeTransferDialog", 223, "CancelDialogFragment.java")
            .v("User pressed do it later during D2D restore");
        owner.updateButtons(keepProgress);
        return;
      case 1:
        CancelDialogFragment.logger.c()
            .l("com/google/android/apps/pixelmigrate/common/ui/CancelDialogFragment",
                "buildStopRestoringBeforeTransferDialog", 175, "CancelDialogFragment.java")
            .v("User pressed do it later during cloud restore");
        if (keepProgress) {
          ((RestoreStopCallback) owner.presenterProvider.get())
              .onNext();
        } else {
          ((RestoreStopCallback) owner.presenterProvider.get())
              .proceed();
        }
        return;
      // Every caseId other than 0 and 1 ends up here, including negative values.
      default:
        CancelDialogFragment.logger.c().l(
                "com/google/android/apps/pixelmigrate/common/ui/CancelDialogFragment",
                "buildStopCopyingBeforeTransferDialog",
                236,
                "CancelDialogFragment.java")
            .v("User pressed don't copy");
        owner.updateButtons(keepProgress);
    }
  }
}
