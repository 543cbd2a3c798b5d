package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;

import com.google.android.apps.restore.R;

/**
 * The export's "stop the export?" dialog, opened as a child of the data selector (dialog_type 1)
 * or of the copying screen (dialog_type 2) (CustomD2DProtos.createAppDataFragmentPeer). Its stop
 * button sends CancelEvent up to that screen, whose peer cancels the export; its cancel button
 * only closes it.
 */
public final class CancelConfirmationDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    private final HiltFragmentComponentManager componentManager = new HiltFragmentComponentManager(this);
    private WifiDialogHolder peer;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (peer == null) {
            peer = ((FragmentEntryPoint) generatedComponent()).cancelConfirmationPeer();
            FragmentEvents.addListener(this, NegativeButtonEvent.class, new EventActionHandler(peer, 11));
            FragmentEvents.addListener(this, PositiveButtonEvent.class, new EventActionHandler(peer, 12));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        boolean copying = arguments != null && arguments.getInt("dialog_type") == 2;
        AlertDialog dialog = new PeerDialogBuilder(requireContext())
                .setTitle(copying ? R.string.export_cancel_dialog_copying_title : R.string.export_cancel_dialog_title)
                .setMessage(R.string.export_cancel_dialog_message)
                .setPositiveButton(R.string.export_stop_button)
                .addCancelButton()
                .create();
        FragmentEvents.bindDialog(dialog, this);
        return dialog;
    }
}
