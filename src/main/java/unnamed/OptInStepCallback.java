/*
 * Updates the header action button of a GlifRecyclerLayout when a boolean result arrives. On true
 * the button is always enabled and shows a fixed string; on false it shows the stored title, with
 * enablement decided by the view model.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.google.android.setupdesign.GlifRecyclerLayout;

public final class OptInStepCallback implements BooleanCallback {
   public final GeneralOptInFragmentPeer peer;
   public final GlifRecyclerLayout layout;
   public final String title;

   public OptInStepCallback(GeneralOptInFragmentPeer peer, GlifRecyclerLayout layout, String title) {
      this.peer = peer;
      this.layout = layout;
      this.title = title;
   }

   @Override
   public final void onResult(boolean value) {
      GeneralOptInFragmentPeer peer = this.peer;
      GlifRecyclerLayout layout = this.layout;
      if (value) {
         ActionButton button = GeneralOptInFragmentPeer.getHeaderMixin(layout).button;
         button.setEnabled(true);
         StringResolver stringProvider = peer.stringProvider;
         if (stringProvider == null) {
            // Throws UninitializedPropertyAccessException when stringProvider has not been set, so
            // the null assignment after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("stringProvider");
            stringProvider = null;
         }

         String text = ((Context) stringProvider.context).getString(2132017833);
         text.getClass();
         button.setText(text);
      } else {
         String title = this.title;
         ActionButton button = GeneralOptInFragmentPeer.getHeaderMixin(layout).button;
         // On false the button is enabled only when the view model's canConfirmSelection() allows
         // it, whereas the true branch enables it unconditionally.
         button.setEnabled(peer.getViewModel().canConfirmSelection());
         button.setText(title);
      }
   }
}
