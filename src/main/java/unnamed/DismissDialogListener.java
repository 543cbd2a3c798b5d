package unnamed;

import android.content.DialogInterface;

/**
 * Every case only dismisses the dialog. The switch value just picks which peer's logger is read,
 * and that logger is not used.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    // Selects which dialog this listener was created for.
    private final int switchCase;

    public DismissDialogListener(int switchCase) {
        this.switchCase = switchCase;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int caseIndex = switchCase;
        if (caseIndex != 0) {
            if (caseIndex != 1) {
                Logger3 logger = StartRestoreFragmentPeer.LOGGER;
                dialog.dismiss();
            } else {
                // guess: kind 1 serves the resume-restore screen, the start-restore screen's sister.
                Logger3 logger = ResumeRestoreFragmentPeer.LOG;
                dialog.dismiss();
            }
        } else {
            Logger3 logger = StartRestoreFragmentPeer.LOGGER;
            dialog.dismiss();
        }
    }
}
