/*
 * Opens the data protection dialog when this clickable span is tapped. onClick reads the current
 * isUnicorn flag from the peer's loading state and passes it as a fragment argument. It then shows
 * the dialog through the peer fragment's FragmentManager and, after that, sets the view model's
 * acceptedState to true.
 */
package unnamed;
import androidx.fragment.app.FragmentManager;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class DataProtectionLinkSpan extends ClickableSpan {
   final GeneralOptInFragmentPeer peer;

   public DataProtectionLinkSpan(GeneralOptInFragmentPeer peer) {
      this.peer = peer;
   }

   @Override
   public final void onClick(View widget) {
      // These getClass() calls act only as null checks. A null widget or FragmentManager throws
      // NullPointerException before any dialog is built.
      widget.getClass();
      GeneralOptInFragmentPeer peer = this.peer;
      FragmentManager fragmentManager = peer.fragment.H();
      fragmentManager.getClass();
      // The value is passed under "isUnicorn", the key that DataProtectionDialogFragment.onCreateDialog reads.
      boolean isUnicorn = peer.getViewModel().getLoadingStateFlow().getValue().isUnicorn;
      DataProtectionDialogFragment dialogFragment = new DataProtectionDialogFragment();
      ComponentManager.attach(dialogFragment);
      Bundle arguments = new Bundle();
      arguments.putBoolean("isUnicorn", isUnicorn);
      dialogFragment.am(arguments);
      dialogFragment.show(fragmentManager, "DATA_PROTECTION_DIALOG_FRAGMENT_TAG");
      peer.getViewModel().acceptedState.setValue(Boolean.TRUE);
   }
}
