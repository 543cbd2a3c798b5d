/*
 * Positive-button handler for TransferDialog's not-transferring variant. The should_quit_flow
 * argument chooses between quitting the flow and going back.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;

public final class QuitFlowClickListener implements DialogInterface.OnClickListener {
  public final TransferDialog dialog;
  public final Bundle arguments;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    TransferDialog transferDialog = this.dialog;
    // A missing key reads as false, so the click goes back instead of quitting.
    if (arguments.getBoolean("should_quit_flow")) {
      transferDialog.getListener().onQuit();
    } else {
      transferDialog.getListener().onBack();
    }
  }

  public QuitFlowClickListener(TransferDialog transferDialog, Bundle bundle) {
    dialog = transferDialog;
    arguments = bundle;
  }
}
