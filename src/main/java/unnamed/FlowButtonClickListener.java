/*
 * Routes clicks on the two footer buttons of the transfer-flow fragment. The mode picks the
 * button: 0, which the one-argument constructor leaves, advances the fragment's state. Any other
 * mode reads the fragment's current state and then shows a dialog, quits, steps forward or moves
 * the host to the next screen. Every decision reads the fragment's fields at click time, so it
 * follows whatever step is on screen then.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import android.os.SystemProperties;
import android.view.View;

/** Handles clicks on the footer buttons of the iOS transfer flow. */
public final class FlowButtonClickListener implements View.OnClickListener {

  public final IosTransferFlowFragment fragment;
  /**
   * Stays 0 with the one-argument constructor, which makes this the secondary-button handler.
   */
  private int mode;

  public FlowButtonClickListener(IosTransferFlowFragment fragment) {
    this.fragment = fragment;
  }

  public FlowButtonClickListener(IosTransferFlowFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    switch (mode) {
      case 0:
        // Secondary button: go to the next state.
        fragment.advanceState();
        return;
      default:
        {
          // Primary button: the action depends on the current state.
          int choiceFlowState = fragment.state;
          boolean isDeferred = fragment.isDeferred;
          FlowHost host = fragment.getHost();
          FragmentManager fragmentManager = fragment.fragmentManager;
          boolean hasDialogFlow = fragment.hasDialogFlow;

          // The device check runs on every primary click, although only state 6 reads it.
          PackageManager packageManager = fragment.getContext().getPackageManager();
          // True when the package manager reports the named system feature or the system property
          // reports the USB adapter; it decides state 6 between stepping on to 7 and leaving the
          // flow.
          boolean isPixel =
              packageManager.hasSystemFeature("com.google.android.feature.PIXEL_EXPERIENCE") ||
                  SystemProperties.getBoolean(
                      "ro.gms.pixelmigrate.has_usb_a_to_c_adapter", false);
          switch (choiceFlowState) {
            case 1:
              // State 1 shows the transfer dialog and passes the deferred flag through.
              TransferDialog.newInstance(false, isDeferred, true).show(fragmentManager, "DIALOG");
              return;
            case 2:
              host.onQuit();
              return;
            case 3:
              // In state 3 a skip confirmation dialog with empty arguments is shown when the
              // dialog flow is on; otherwise the host goes straight to the next screen.
              if (hasDialogFlow) {
                Bundle arguments = new Bundle();
                SkipConfirmDialog dialog = new SkipConfirmDialog();
                dialog.setArguments(arguments);
                dialog.show(fragmentManager, "DIALOG");
                return;
              }
              host.goToNextScreen();
              return;
            case 4:
              OtherWaysToRestoreDialogFragment.newInstance().show(fragmentManager, "DIALOG");
              return;
            case 5:
              OtherWaysToRestoreDialogFragment.newInstance().show(fragmentManager, "DIALOG");
              return;
            case 6:
              if (isPixel) {
                fragment.advanceState();
                return;
              }
              host.goToNextScreen();
              return;
            case 7:
              OtherWaysToRestoreDialogFragment.newInstance().show(fragmentManager, "DIALOG");
              return;
            // States outside 1 to 7 throw, so the fragment's state must be set before any primary
            // click.
            default:
              throw new NullPointerException();
          }
        }
    }
  }
}
