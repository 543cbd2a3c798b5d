package unnamed;

import android.content.DialogInterface;

public final class SmartDeviceTimeoutCancelListener implements DialogInterface.OnCancelListener {
    public final SmartDeviceTimeoutDialogFragment fragment;

    public SmartDeviceTimeoutCancelListener(SmartDeviceTimeoutDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Cancelling the dialog also leads back to restore choice. The fragment must still be
        // attached to a UsbD2dMigrateFlowActivity at this point.
        // guess: the USB flow activity's restore-choice entry is onRestoreChoice (no startRestoreChoice in the tree).
        this.fragment.getMigrateActivity().onRestoreChoice();
    }
}
