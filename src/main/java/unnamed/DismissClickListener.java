/*
 * Positive-button handler for TransferDialog. Whatever option it was built with, a click calls
 * onBack on the dialog's listener, which is the host activity.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
  public final TransferDialog dialog;

  /**
   * Chosen by the constructor; the one-argument constructor uses 0.
   */
  private int option;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (option) {
      case 0:
        this.dialog.getListener().onBack();
        break;
      default:
        this.dialog.getListener().onBack();
        break;
    }
  }

  public DismissClickListener(TransferDialog transferDialog) {
    option = 0;
    dialog = transferDialog;
  }

  public DismissClickListener(TransferDialog transferDialog, int i) {
    option = i;
    dialog = transferDialog;
  }
}
