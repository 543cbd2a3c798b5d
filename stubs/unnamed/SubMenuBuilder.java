// Stand-in for androidx.appcompat.view.menu.SubMenuBuilder: a submenu, the menu it hangs under and the item
// that opens it.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public class SubMenuBuilder extends MenuAnchor implements SubMenu {
  public final MenuAnchor parentMenu;
  public final MenuItemImpl item;

  public SubMenuBuilder(Context context, MenuAnchor parentMenu, MenuItemImpl item) {
    super(context);
    this.parentMenu = parentMenu;
    this.item = item;
  }

  @Override
  public SubMenu setHeaderTitle(int titleRes) {
    return setHeaderTitle(context.getString(titleRes));
  }

  @Override
  public SubMenu setHeaderTitle(CharSequence title) {
    this.title = title;
    return this;
  }

  @Override
  public SubMenu setHeaderIcon(int iconRes) {
    return setHeaderIcon(context.getDrawable(iconRes));
  }

  @Override
  public SubMenu setHeaderIcon(Drawable icon) {
    this.icon = icon;
    return this;
  }

  @Override
  public SubMenu setHeaderView(View view) {
    headerView = view;
    return this;
  }

  @Override
  public void clearHeader() {
    title = null;
    icon = null;
    headerView = null;
  }

  @Override
  public SubMenu setIcon(int iconRes) {
    item.setIcon(iconRes);
    return this;
  }

  @Override
  public SubMenu setIcon(Drawable icon) {
    item.setIcon(icon);
    return this;
  }

  @Override
  public MenuItem getItem() {
    return item;
  }
}
