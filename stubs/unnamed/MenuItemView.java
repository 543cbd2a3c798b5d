// Stand-in for androidx.appcompat.view.menu.MenuView.ItemView: a view that shows one menu item.
package unnamed;

public interface MenuItemView {
  /** Shows the given item. */
  void initialize(MenuItemImpl item);

  /** The item this view shows. */
  MenuItemImpl getItemData();
}
