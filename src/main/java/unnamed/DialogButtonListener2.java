/*
 * Click listener whose action depends on switchCase: cases 0 and 1 dismiss the clicked dialog and
 * end the start-restore activity with no restore, and any other case asks the RestoreDialogHost's
 * dialog controller to dismiss its dialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogButtonListener2 implements DialogInterface.OnClickListener {
    // Selects which dialog button action this listener performs.
    private final int switchCase;
    public final Object peer;

    public DialogButtonListener2(Object peer, int switchCase) {
        this.switchCase = switchCase;
        this.peer = peer;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int caseIndex = switchCase;
        if (caseIndex != 0) {
            if (caseIndex != 1) {
                ((RestoreDialogHost) peer).dialogController.dismissDialog();
            } else {
                dialog.dismiss();
                ((StartRestoreFragmentPeer) peer).finishActivityWithNoRestore();
            }
        } else {
            dialog.dismiss();
            ((StartRestoreFragmentPeer) peer).finishActivityWithNoRestore();
        }
    }
}
