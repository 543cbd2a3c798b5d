package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The popup of a submenu opened from an action button; it anchors to the overflow button when the
 * submenu's item is not itself a button, and leaves the presenter when dismissed.
 */
public final class SubMenuPopupHelper extends ListPopupHelper {
    private final ActionMenuPresenter presenter;
    private boolean forceShowIcon;

    public SubMenuPopupHelper(ActionMenuPresenter presenter, Context context, SubMenuBuilder subMenu, View anchorView) {
        super(context, subMenu, anchorView, false, 2130968611);
        this.presenter = presenter;
        if (!subMenu.item.isShowingAsAction()) {
            View overflow = presenter.overflowButton;
            this.anchorView = overflow == null ? (View) presenter.menuView : overflow;
        }
        setAdapter(presenter.openOverflowRunnable);
    }

    /** Whether every row shows an icon space (set when any item has an icon). */
    public final void setForceShowIcon(boolean forceShowIcon) {
        this.forceShowIcon = forceShowIcon;
    }

    /** Shows the popup; false when there is no anchor. */
    public final boolean tryShow() {
        return showIfAnchored();
    }

    @Override
    public final void onPopupDismissed() {
        presenter.subMenuPopup = null;
        super.onPopupDismissed();
    }
}
