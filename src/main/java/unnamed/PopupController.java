package unnamed;

import android.view.View;
import android.widget.PopupWindow;

// guess: DispatchingSupplier2 kind 11 (which no file creates) dismisses the popup that this shows
// at its anchor view. The class is in no file.
public class PopupController {
    public final View anchorView;
    /** The popup on screen, or null when none is shown. */
    public PopupWindow popupWindow;

    public PopupController(View anchorView) {
        this.anchorView = anchorView;
    }

    /** Dismisses the popup, if one is shown, and forgets it. */
    public void hidePopup() {
        PopupWindow popup = this.popupWindow;
        this.popupWindow = null;
        if (popup != null) {
            popup.dismiss();
        }
    }
}
