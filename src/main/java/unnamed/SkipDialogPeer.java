/*
 * Carries the collaborators that SkipDialogFragment.b reads to build and wire the skip dialog, and
 * looks up the dialog's two buttons in the inflated view.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

public final class SkipDialogPeer {
   public final NavEntryState analytics;
   public final SkipDialogFragment fragment;
   public final DialogLauncher dialogController;
   public final LoggingHelper dialogLauncher;
   public final LoggingHelper2 resultHandler;
   public final SetupCompanionController presenter;

   public SkipDialogPeer(SkipDialogFragment fragment, SetupCompanionController presenter, ContactsIdMapper provider, LoggingHelper2 resultHandler, DialogLauncher dialogController, NavEntryState analytics, LoggingHelper dialogLauncher) {
      this.fragment = fragment;
      this.presenter = presenter;
      this.resultHandler = resultHandler;
      this.dialogController = dialogController;
      this.analytics = analytics;
      this.dialogLauncher = dialogLauncher;
   }

   /**
    * Returns null when the view has no such id, and throws ClassCastException when the view found
    * is not a Button.
    */
   public static final Button findPrimaryButton(View view) {
      View button = view.findViewById(2131427947);
      return (Button) button;
   }

   /**
    * Same null and cast behaviour as findPrimaryButton.
    */
   public static final Button findSecondaryButton(View view) {
      View button = view.findViewById(2131427948);
      return (Button) button;
   }
}
