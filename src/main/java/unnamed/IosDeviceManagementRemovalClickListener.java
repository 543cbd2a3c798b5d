/*
 * Handles the skip button on the device management removal screen, on one of two paths fixed at
 * construction. For a WhatsApp import it ends the whole flow with CANCEL_FLOW. Otherwise, when
 * migration state exists, it saves the fragment's currently shown removal state into that state
 * and opens the skip-encrypted-data dialog. Without state it only logs a warning.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity;

public final class IosDeviceManagementRemovalClickListener implements View.OnClickListener {
  public final IosDeviceManagementRemovalFragment fragment;

  /**
   * Taken from the fragment's "is_whatsapp_import" argument, so a listener keeps the same path for
   * the life of its button.
   */
  public final boolean whatsAppImport;

  public IosDeviceManagementRemovalClickListener(IosDeviceManagementRemovalFragment fragment, boolean whatsAppImport) {
    this.fragment = fragment;
    this.whatsAppImport = whatsAppImport;
  }

  @Override
  public final void onClick(View view) {
    IosDeviceManagementRemovalFragment iosDeviceManageRemovalFragment = this.fragment;
    if (this.whatsAppImport) {
      ((LogBuilder) ((LogBuilder) IosDeviceManagementRemovalFragment.LOG
          .atInfo())
          .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ui/usb/IosDeviceManagementRemovalFragment",
                  "onSkipPressedForWhatsapp", 192, "IosDeviceManagementRemovalFragment.java"))
          .log("User pressed skip for WhatsApp import");

      ((UsbD2dMigrateFlowActivity) iosDeviceManageRemovalFragment.activitySupplier.get())
          .finishWithFlowResult(SetupOutcome.CANCEL_FLOW, false);
      return;
    }

    if (D2dMigrateState.findInstance().isEmpty()) {
      ((LogBuilder) ((LogBuilder) IosDeviceManagementRemovalFragment.LOG.atWarning()).withInjectedLogSite(
          "com/google/android/apps/pixelmigrate/migrate/ui/usb/IosDeviceManagementRemovalFragment", "onSkipPressed",
            198, "IosDeviceManagementRemovalFragment.java"))
          .log("On skip pressed but no state");
      return;
    }

    ((LogBuilder) ((LogBuilder) IosDeviceManagementRemovalFragment.LOG.atInfo()).withInjectedLogSite(
        "com/google/android/apps/pixelmigrate/migrate/ui/usb/IosDeviceManagementRemovalFragment", "onSkipPressed",
          201, "IosDeviceManagementRemovalFragment.java"))
        .log("User pressed skip encrypted content");

    // fragment.state holds whatever showState last displayed, so the value saved is the step on
    // screen when skip was pressed. It is stored before the dialog opens.
    D2dMigrateState.findInstance().get().setConnectionState(iosDeviceManageRemovalFragment.state);

    IosSkipEncryptedDataDialogFragment dialogFragment = new IosSkipEncryptedDataDialogFragment();
    dialogFragment.show(iosDeviceManageRemovalFragment.fragmentManager, "DIALOG");
  }
}
