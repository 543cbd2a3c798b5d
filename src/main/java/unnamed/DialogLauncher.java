package unnamed;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

/**
 * Binds a dialog fragment's dialog: its button events go to the fragment, and the listener is told
 * when the dialog's view shows.
 */
public class DialogLauncher {
    public final void bind(DialogFragment fragment, Dialog dialog, DialogShowListener listener) {
        FragmentEvents.bindDialog(dialog, fragment);
        listener.onAttachFragment(fragment);
        dialog.setOnShowListener(shown -> listener.onDialogViewShown(dialog, dialog.getWindow().getDecorView()));
    }
}
