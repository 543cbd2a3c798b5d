// Stand-in for androidx.appcompat.view.menu.MenuBuilder.ItemInvoker, under the name the code gives it: runs a
// menu item (ActionMenuView is one, for its item views).
package unnamed;

public interface ItemInvoker {
  /** Runs the item; true when it was handled. */
  boolean b(MenuItemImpl item);
}
