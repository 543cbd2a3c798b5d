/*
 * Declares toolbar operations: visibility, title, menu and window callback setup, action view
 * expansion, and queries for the overflow menu, icon and logo state.
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

public interface ToolbarWidget {
    void dismissPopupMenus();

    void setVisibility(int n);

    void setMenu(Menu menu, ListAdapter2 listAdapter2);

    void expandActionView();

    void setWindowCallback(Window.Callback callback);

    void setTitle(CharSequence title);

    boolean hasExpandedActionView();

    boolean canShowOverflowMenu();

    boolean isOverflowMenuShowing();

    boolean hasIcon();

    boolean hasLogo();
}
