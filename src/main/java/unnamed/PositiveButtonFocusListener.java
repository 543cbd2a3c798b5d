package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

public final class PositiveButtonFocusListener implements DialogInterface.OnShowListener {
    private final int switchCase;
    public final AlertDialog dialog;

    public PositiveButtonFocusListener(AlertDialog dialog, int switchCase) {
        this.switchCase = switchCase;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Moves focus to the positive button once the dialog is shown.
        if (switchCase != 0) {
            // guess: kind 1 serves the resume-restore screen, the start-restore screen's sister.
            Logger3 logger = ResumeRestoreFragmentPeer.LOG;
            // Button -1 is DialogInterface.BUTTON_POSITIVE. getClass() throws a
            // NullPointerException if the dialog has no positive button. Both branches differ only
            // in the logger read.
            Button button = this.dialog.getButton(-1);
            button.getClass();
            button.requestFocus();
        } else {
            Logger3 logger = StartRestoreFragmentPeer.LOGGER;
            Button button = this.dialog.getButton(-1);
            button.getClass();
            button.requestFocus();
        }
    }
}
