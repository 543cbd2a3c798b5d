/*
 * Turns a click into a menu-item selection on the owning toolbar wrapper's window callback, using
 * one item built from the toolbar's context and title.
 */
package unnamed;

import android.view.View;
import android.view.Window;

final class OverflowMenuClickListener implements View.OnClickListener {
    final ToolbarWrapper owner;
    final TitleMenuItem actionMenu;

    public OverflowMenuClickListener(ToolbarWrapper owner) {
        this.owner = owner;
        actionMenu = new TitleMenuItem(owner.toolbar.getContext(), owner.title);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ToolbarWrapper owner = this.owner;
        Window.Callback callback = owner.windowCallback;
        // Clicks are dropped until a callback exists and the owner's menu is ready.
        if (callback != null && owner.menuReady) {
            callback.onMenuItemSelected(0, actionMenu);
        }
    }
}
