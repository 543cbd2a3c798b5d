// Stand-in for androidx.appcompat.view.menu.MenuView: a view that shows a menu (ActionMenuView is one).
package unnamed;

public interface MenuView {
}
