package unnamed;

import android.content.Context;

/**
 * A presenter of a menu (ExpandedMenuPresenter and ActionMenuPresenter are ones), handed to
 * ActionBarWrapper.initMenuPresenter and added to a MenuAnchor, which tells it of its changes.
 */
public interface MenuPresenter {
  /** Binds the presenter to its menu. */
  void initForMenu(Context context, MenuAnchor menu);

  /** The menu closed. */
  void onCloseMenu(MenuAnchor menu, boolean allMenusAreClosing);

  void setCallback(ListAdapter2 callback);

  /** Decides which items show as action buttons; true when it did. */
  boolean flagActionItems();

  /** A submenu was chosen; true when this presenter opened it. */
  boolean onSubMenuSelected(SubMenuBuilder subMenu);

  /** Expands an item's action view; true when it did. */
  boolean g(MenuItemImpl item);

  /** Collapses an item's action view; true when it did. */
  boolean h(MenuItemImpl item);

  /** Refreshes the presenter's view from the menu. */
  void i();
}
