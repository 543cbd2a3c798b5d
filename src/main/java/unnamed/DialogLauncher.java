package unnamed;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

/** Binds a dialog fragment's dialog to a listener that is told when the dialog's view shows. */
public class DialogLauncher {
    public final void bind(DialogFragment fragment, Dialog dialog, DialogShowListener listener) {
        listener.onAttachFragment(fragment);
        dialog.setOnShowListener(shown -> listener.onDialogViewShown(dialog, dialog.getWindow().getDecorView()));
    }
}
