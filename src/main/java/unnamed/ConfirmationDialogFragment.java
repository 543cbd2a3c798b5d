package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * The confirmation that UsbD2dMigrateFlowActivity.refresh shows to an iPhone source before the
 * work-profile offer: the positive button reports onConfirm, the negative button or a cancel
 * reports onDismissed, both to the host activity (a DialogCallback). Its texts are in no file, so
 * it uses the platform's OK/Cancel.
 */
public final class ConfirmationDialogFragment extends BaseDialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogSpec builder = new DialogSpec(null);
        builder.positiveButtonText = getString(android.R.string.ok);
        builder.positiveButtonListener = (dialog, which) -> host().onConfirm();
        builder.negativeButtonText = getString(android.R.string.cancel);
        builder.negativeButtonListener = (dialog, which) -> host().onDismissed();
        Dialog dialog = createDialog(builder.build());
        dialog.setOnCancelListener(d -> host().onDismissed());
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        host().onDismissed();
    }

    private DialogCallback host() {
        return (DialogCallback) getActivity();
    }
}
