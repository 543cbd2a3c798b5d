/*
 * Supplies the popup that the forwarding base class works with. a() reaches the presenter's
 * action-button popup through the item's callback. b() has the item's invoker invoke the item,
 * then returns true only if that popup exists and its u() returns true.
 */
package unnamed;

import androidx.appcompat.view.menu.ActionMenuItemView;

/** Forwards touch events from an {@link ActionMenuItemView} to its popup. */
public final class ActionMenuItemHolder extends ForwardingListener {
    final ActionMenuItemView menuItemView;

    public ActionMenuItemHolder(ActionMenuItemView view) {
        super(view);
        menuItemView = view;
    }

    @Override
    public final ShowableListMenu a() {
        TokenCanceledCallback popupCallback = menuItemView.c;
        if (popupCallback != null) {
            // Treats the callback's a_2 as an ActionMenuPresenter; a null actionButtonPopup leaves
            // nothing to forward to, so null is returned.
            ImportMenuPopup subMenuPopup = ((ActionMenuPresenter) popupCallback.a_2).actionButtonPopup;
            if (subMenuPopup != null) {
                return subMenuPopup.getPopup();
            }
        }
        return null;
    }

    @Override
    public final boolean b() {
        ActionMenuItemView item = menuItemView;
        ItemInvoker invoker = item.b;
        if (invoker != null && invoker.b(item.a)) {
            ShowableListMenu popup = a();
            if (popup != null && popup.u()) {
                return true;
            }
        }
        return false;
    }
}
