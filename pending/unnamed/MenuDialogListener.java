/*
 * Connects a menu shown in a dialog to that menu. List taps run the tapped item, menu and back
 * keys close everything, other keys go to the menu's shortcuts, and dismissal is reported to
 * listPresenter. The dialog and listPresenter fields are assigned from outside after construction.
 * onClick, onDismiss and the key-tracking branch of onKey read them, so both must be set before
 * the dialog can deliver events.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

final class MenuDialogListener implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, ListAdapter2
{
    /**
     * The menu this listener serves; onCloseMenu compares against it by reference.
     */
    public final MenuAnchor menu;
    public MenuDialog dialog;
    ExpandedMenuPresenter listPresenter;

    public MenuDialogListener(MenuAnchor menu) {
        this.menu = menu;
    }

    @Override
    public final void onCloseMenu(MenuAnchor prevMenu, boolean allMenusAreClosing) {
        // Dismisses only when every menu is closing or the closing menu is exactly this one; any
        // other menu closing on its own leaves the dialog up.
        if (allMenusAreClosing || prevMenu == menu) {
            DialogHost dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public final boolean onOpenSubMenu(MenuAnchor subMenu) {
        // Submenus are never opened from this listener; it always answers false.
        return false;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Position i is looked up in the presenter's adapter, which must be an ItemListAdapter2;
        // the item then runs with no view and flags 0.
        MenuItemImpl item = ((ItemListAdapter2)listPresenter.createAdapter()).getItem(i);
        menu.performItemAction(item, null, 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Reports the dismissal to the presenter as a close of all menus.
        listPresenter.onCloseMenu(menu, true);
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        int keyCode1 = keyCode;
        if (keyCode1 != KeyEvent.KEYCODE_MENU) {
            if (keyCode1 != KeyEvent.KEYCODE_BACK) {
                return menu.performShortcut(keyCode1, event, 0);
            }
            keyCode1 = KeyEvent.KEYCODE_BACK;
        }
        // Menu and back keys close the menu on key up when their key down was tracked.
        if (event.getAction() == 0 && event.getRepeatCount() == 0) {
            // The dialog field must be set by now; a null field throws here.
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    KeyEvent.DispatcherState keyDispatcherState = decorView.getKeyDispatcherState();
                    if (keyDispatcherState != null) {
                        // Consuming the first down of menu or back is what lets isTracking
                        // recognise the matching up below.
                        keyDispatcherState.startTracking(event, this);
                        return true;
                    }
                }
            }
        } else if (event.getAction() == 1 && !event.isCanceled()) {
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    KeyEvent.DispatcherState keyDispatcherState = decorView.getKeyDispatcherState();
                    if (keyDispatcherState != null) {
                        if (keyDispatcherState.isTracking(event)) {
                            // A tracked, uncanceled up closes the menu and then dismisses the
                            // dialog.
                            menu.close(true);
                            dialogInterface.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        // Reached for repeated downs, canceled or untracked ups, or a missing window, decor view
        // or dispatcher state; the key is then tried as a shortcut.
        return menu.performShortcut(keyCode1, event, 0);
    }
}
