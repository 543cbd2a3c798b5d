/*
 * Handles a dialog button click in one of two modes chosen by caseId. A nonzero id logs event 3 on
 * a cancel dialog and forwards the click, while zero handles the no-password dialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    private final int caseId;
    public final BaseDialogFragment fragment;
    public final Object listener;

    public DialogClickListener(BaseDialogFragment fragment, Object listener, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any nonzero id casts fragment and listener to CancelDialogFragment and OnClickListener,
        // so construction must pair them to match.
        if (caseId != 0) {
            ((CancelDialogFragment) fragment).logDialogEvent(3);
            ((DialogInterface.OnClickListener) this.listener).onClick(dialog, which);
        } else {
            NoPasswordDialogFragment.logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/ui/usb/IosDecryptionNoPasswordDialogFragment", "onCreateDialog", 115, "IosDecryptionNoPasswordDialogFragment.java").log("User pressed OK or Dismiss");
            Object option = this.listener;
            NoPasswordOption skipPassword = NoPasswordOption.SKIP_PASSWORD;
            // Only SKIP_PASSWORD acts, and other options are just logged.
            if (((NoPasswordOption) option).equals(skipPassword)) {
                ((NoPasswordDialogFragment) fragment).onSkipPassword();
            }
        }
    }
}
