package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;

import com.google.android.apps.restore.R;

/**
 * Asks before the iPhone transfer flow is skipped; skipping moves the host to the next screen, the
 * other button only closes the dialog.
 * guess: written from its one caller, FlowButtonClickListener (state 3 with the dialog flow on),
 * which shows it with empty arguments; its texts are the iPhone skip dialog's.
 */
public final class SkipConfirmDialog extends BaseAlertDialogFragment {
  public SkipConfirmDialog() {}

  @Override
  public Dialog createDialog() {
    AlertDialog.Builder builder = createBuilder();
    builder.setTitle(R.string.ios_skip_data_dialog_header);
    builder.setMessage(R.string.ios_skip_data_dialog_message);
    builder.setPositiveButton(R.string.skip_button_label, (dialog, which) -> ((FlowHost) getActivity()).goToNextScreen());
    builder.setNegativeButton(android.R.string.cancel, null);
    return builder.create();
  }
}
