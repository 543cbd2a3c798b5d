/*
 * Shows a timeout dialog whose buttons use DialogButtonListener codes 16 and 17 and whose
 * cancellation sends the host activity back to restore choice through
 * SmartDeviceTimeoutCancelListener, wired both on the dialog and in onCancel.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity;

public final class SmartDeviceTimeoutDialogFragment extends BaseDialogFragment {
    public static final Logger logger = Logger.forClassName("com/google/android/apps/pixelmigrate/migrate/ui/SmartDeviceTimeoutDialogFragment");

    /**
     * Returns null when detached and throws ClassCastException if the host is not a
     * UsbD2dMigrateFlowActivity.
     */
    public final UsbD2dMigrateFlowActivity getMigrateActivity() {
        return (UsbD2dMigrateFlowActivity) getActivity();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogSpec builder = new DialogSpec(null);
        builder.title = getString(2132018490);
        builder.message = getString(2132018488);
        builder.positiveButtonText = getString(2132018487);
        builder.positiveButtonListener = new DialogButtonListener(this, 16);
        builder.negativeButtonText = getString(2132018489);
        builder.negativeButtonListener = new DialogButtonListener(this, 17);
        Dialog dialog = createDialog(builder.build());
        dialog.setOnCancelListener(new SmartDeviceTimeoutCancelListener(this));
        return dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // The superclass handling runs before the activity is sent to restore choice.
        super.onCancel(dialog);
        new SmartDeviceTimeoutCancelListener(this).onCancel(dialog);
    }
}
