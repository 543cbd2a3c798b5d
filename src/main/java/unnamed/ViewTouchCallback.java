/*
 * Touch-forwarding listener for an overflow menu button that delegates to the button's
 * ActionMenuPresenter to show or hide the overflow menu and to find its popup.
 */
package unnamed;

import android.view.View;

final class ViewTouchCallback extends ViewForwardingListener {
    final OverflowMenuButton owner;

    public ViewTouchCallback(OverflowMenuButton owner, View anchor) {
        super(anchor);
        this.owner = owner;
    }

    @Override
    public MenuPopup getPopup() {
        // With no action button popup helper there is no popup, and null is returned.
        ListPopupHelper popupHelper = owner.presenter.actionButtonPopup;

        if (popupHelper != null) {
            return popupHelper.getPopup();
        }

        return null;
    }

    @Override
    public boolean forwardToPopup() {
        OverflowMenuButton button = this.owner;
        ActionMenuPresenter actionmenupresenter = button.presenter;
        // While the presenter has a pending open runnable this returns false and hides nothing.
        if (actionmenupresenter.postedOpenRunnable != null) {
            return false;
        }
        actionmenupresenter.hideOverflowMenu();
        return true;
    }

    @Override
    public boolean shouldForward() {
        // Asks the presenter to show the overflow menu and returns true every time.
        owner.presenter.showOverflowMenu();
        return true;
    }
}
