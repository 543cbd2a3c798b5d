// Stand-in for androidx.appcompat.widget.MenuItemHoverListener, under the name the code gives it: told when
// the pointer enters or leaves a menu item of a cascading popup (CascadingMenuPopup). Nothing in the app calls it, so it
// has no members here.
package unnamed;

public interface MenuItemHoverListener {
}
