package unnamed;

import android.app.Dialog;
import android.os.Bundle;

/**
 * The dialog that BaseActivity shows on every tenth tap when demo mode is enabled: the positive
 * button reports onDemoModeSelected to the host activity (a DemoModeListener); the negative button
 * or a cancel just closes it.
 */
// guess: its texts are in no file, so it uses the platform's OK/Cancel (as ConfirmationDialogFragment)
public final class TapCountDialog extends BaseDialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogSpec builder = new DialogSpec(null);
        builder.positiveButtonText = getString(android.R.string.ok);
        builder.positiveButtonListener = (dialog, which) -> ((DemoModeListener) getActivity()).onDemoModeSelected();
        builder.negativeButtonText = getString(android.R.string.cancel);
        builder.negativeButtonListener = (dialog, which) -> dialog.dismiss();
        return createDialog(builder.build());
    }
}
