package unnamed;

import android.app.Dialog;

/**
 * A peer that shows a dialog through its dialogController and closes it from a button.
 * guess: written from its one caller, DialogButtonListener2's default case (no file creates one).
 */
public class RestoreDialogHost {
    public final Controller dialogController = new Controller();

    /** Holds the dialog on show; dismissDialog closes it and forgets it. */
    public static final class Controller {
        public Dialog dialog;

        public final void dismissDialog() {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
        }
    }
}
