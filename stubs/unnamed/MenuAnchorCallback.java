// Stand-in for androidx.appcompat.view.menu.MenuBuilder.Callback: told of item clicks and menu changes.
package unnamed;

import android.view.MenuItem;

public interface MenuAnchorCallback {
  /** An item was clicked; true when handled. */
  boolean onMenuItemSelected(MenuAnchor menu, MenuItem item);

  /** The menu's mode or items changed. */
  void onMenuModeChange(MenuAnchor menu);
}
