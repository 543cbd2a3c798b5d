/*
 * Provides a popup that shows the presenter's callback adapter at the anchor view with end
 * gravity. On dismissal it closes the presenter's menu if one exists and clears actionButtonPopup
 * before the base dismissal runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class ImportMenuPopup extends ListPopupHelper {
   final ActionMenuPresenter holder;

   public ImportMenuPopup(ActionMenuPresenter presenter, Context context, MenuAnchor menu, View anchorView) {
      super(context, menu, anchorView, true, 2130968611);
      this.holder = presenter;
      // Gravity.END
      this.gravity = 8388613;
      this.setAdapter(presenter.callback);
   }

   @Override
   public final void onPopupDismissed() {
      MenuAnchor menu = this.holder.menu;
      if (menu != null) {
         menu.close(true);
      }

      this.holder.actionButtonPopup = null;
      super.onPopupDismissed();
   }
}
