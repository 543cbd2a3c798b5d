// Stand-in for androidx.appcompat.view.menu.BaseMenuPresenter: a presenter that keeps its menu, its view, its
// callback and an inflater for item views; subclasses make the item views and lay them out.
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseMenuPresenter implements MenuPresenter {
  /** The context the presenter was made with. */
  public final Context appContext;
  /** The context of the menu it shows (the construction context until initForMenu). */
  public Context context;
  public MenuAnchor menu;
  public MenuView menuView;
  public ListAdapter2 callback;
  protected final LayoutInflater inflater;

  protected BaseMenuPresenter(Context context) {
    this.appContext = context;
    this.context = context;
    this.inflater = LayoutInflater.from(context);
  }

  /** The view that shows an item, reusing convertView where it can. */
  public abstract View getItemView(MenuItemImpl item, View convertView, ViewGroup parent);

  /** Rebuilds the menu view's children from the menu. */
  public abstract void updateMenuView();

  @Override
  public void initForMenu(Context context, MenuAnchor menu) {
    this.context = context;
    this.menu = menu;
  }

  @Override
  public void onCloseMenu(MenuAnchor menu, boolean allMenusAreClosing) {
    if (callback != null) {
      callback.onCloseMenu(menu, allMenusAreClosing);
    }
  }

  @Override
  public void setCallback(ListAdapter2 callback) {
    this.callback = callback;
  }

  @Override
  public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
    return callback != null && callback.onOpenSubMenu(subMenu == null ? menu : subMenu);
  }

  @Override
  public boolean g(MenuItemImpl item) {
    return false;
  }

  @Override
  public boolean h(MenuItemImpl item) {
    return false;
  }

  @Override
  public void i() {
    updateMenuView();
  }
}
