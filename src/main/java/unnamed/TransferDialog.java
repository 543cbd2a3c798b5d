/*
 * An alert dialog shown during a transfer. Its title, message and positive action depend on its
 * argument flags, and every variant shares one negative button. newInstance stores those flags as
 * arguments, and createDialog reads them back. The host activity must implement
 * DialogActionListener, or getListener throws ClassCastException.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

public final class TransferDialog extends BaseAlertDialogFragment {
  public static TransferDialog newInstance(boolean isTransferring, boolean isDeferred,
      boolean shouldQuitFlow) {
    Bundle arguments = new Bundle();
    arguments.putBoolean("is_transferring", isTransferring);
    arguments.putBoolean("is_deferred", isDeferred);
    arguments.putBoolean("should_quit_flow", shouldQuitFlow);

    TransferDialog transferDialog = new TransferDialog();
    transferDialog.setArguments(arguments);
    return transferDialog;
  }

  private final boolean isDeferred() {
    // A missing key defaults to true, so the deferred wording is used when the flag is absent.
    return arguments.getBoolean("is_deferred", true);
  }

  public final DialogActionListener getListener() {
    return (DialogActionListener) getHostActivity();
  }

  @Override
  public final Dialog createDialog() {
    Bundle args = arguments;
    AlertDialog.Builder builder = createBuilder();
    // newInstance never writes is_cloud_restore, so a dialog built by it uses one of the two
    // branches below.
    if (args.getBoolean("is_cloud_restore")) {
      builder.setTitle(2131755468);
      builder.setMessage(isDeferred() ? 2131755466 : 2131755467);
      builder.setPositiveButton(2131755060, new DismissClickListener(this, 1));
    } else {
      // While transferring, the positive button only goes back. Otherwise QuitFlowClickListener
      // reads should_quit_flow from these same arguments.
      if (args.getBoolean("is_transferring")) {
        builder.setTitle(2131755465);
        builder.setMessage(2131755462);
        builder.setPositiveButton(2131755463, new DismissClickListener(this));
      } else {
        builder.setTitle(2131755464);
        builder.setMessage(isDeferred() ? 2131755460 : 2131755461);
        builder.setPositiveButton(2131755059, new QuitFlowClickListener(this, args));
      }
    }
    // The shared no-op listener leaves only the button's normal dismissal.
    builder.setNegativeButton(2131755459, DialogOptionClickListener.option0);
    return builder.create();
  }
}
