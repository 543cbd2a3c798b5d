/*
 * Handles the skip button for two dialogs, chosen by variant: 0 forwards to the callback from
 * IosSkipEncryptedDataDialogFragment2, and any other value logs the press and drives the host
 * D2dMigrateFlowActivity through its skip steps.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity;

/** Click listener shared by the dialogs for skipping encrypted data. */
public final class IosSkipEncryptedDataClickListener implements DialogInterface.OnClickListener {
  public final BaseDialogFragment fragment;
  /**
   * Decides which fragment type fragment must be; a mismatch throws ClassCastException in onClick.
   */
  private final int variant;

  public IosSkipEncryptedDataClickListener(BaseDialogFragment fragment, int variant) {
      this.variant = variant;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
      switch (variant) {
          case 0:
              ((IosSkipEncryptedDataDialogFragment2) fragment).callbackSupplier.get().onSkipRequested();
              break;
          default:
              ((LogBuilder) ((LogBuilder) IosSkipEncryptedDataDialogFragment.LOG
                      .c())
                      .l("com/google/android/apps/pixelmigrate/migrate/ui/usb/IosSkipEncryptedDataDialogFragment", "onCreateDialog", 42, "IosSkipEncryptedDataDialogFragment.java"))
                      .v("User pressed skip");
              // The activity supplier must yield a D2dMigrateFlowActivity.
              D2dMigrateFlowActivity usbActivity = (D2dMigrateFlowActivity) ((IosSkipEncryptedDataDialogFragment)fragment).activitySupplier.get();
              // Sets the flow state and calls onIndexingReady before task 9 is handed to the bound
              // service.
              usbActivity.flowState.setPhaseFiveNotify();
              usbActivity.onIndexingReady();
              usbActivity.callBoundService(
                      new ActivityActionTask(usbActivity, 9));
              break;
      }
  }
}
