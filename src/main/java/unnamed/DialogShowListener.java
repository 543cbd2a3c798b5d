package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;

/** Told when a dialog fragment's dialog is bound, and when the dialog shows its view. */
public interface DialogShowListener {
    void onAttachFragment(DialogFragment fragment);

    void onDialogViewShown(Dialog dialog, View view);
}
