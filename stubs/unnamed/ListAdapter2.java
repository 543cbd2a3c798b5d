// Stand-in for androidx.appcompat.view.menu.MenuPresenter.Callback, under the name the code gives it: told when
// a menu closes and when a submenu opens.
package unnamed;

public interface ListAdapter2 {
  /** A menu closed; allMenusAreClosing when the whole menu tree closes. */
  void onCloseMenu(MenuAnchor menu, boolean allMenusAreClosing);

  /** A submenu opens; true when the callback handled it. */
  boolean onOpenSubMenu(MenuAnchor subMenu);
}
