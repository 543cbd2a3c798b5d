// Stand-in for androidx.appcompat.view.menu.MenuBuilder, under the name the code gives it: a menu's items in
// order, the presenters that show it, and the split of its visible items into action buttons and overflow.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class MenuAnchor implements Menu {
  public final Context context;
  public MenuAnchorCallback callback;
  public View headerView;
  public Drawable icon;
  public CharSequence title;
  /** The visible items, as last worked out by getVisibleItems. */
  public ArrayList visibleItems = new ArrayList();
  private final ArrayList<MenuItemImpl> items = new ArrayList<>();
  private final ArrayList<MenuItemImpl> nonActionItems = new ArrayList<>();
  private final ArrayList<MenuPresenter> presenters = new ArrayList<>();
  private int defaultShowAsAction = MenuItem.SHOW_AS_ACTION_NEVER;
  private boolean qwertyMode;
  private boolean closing;

  public MenuAnchor(Context context) {
    this.context = context;
  }

  /** New items show as action buttons if there is room, as an action mode's menu wants. */
  public final void applyDefaultShowAsAction() {
    defaultShowAsAction = MenuItem.SHOW_AS_ACTION_IF_ROOM;
  }

  public final void addMenuPresenter(MenuPresenter presenter) {
    presenters.add(presenter);
    presenter.initForMenu(context, this);
  }

  /** The items that are visible, in order. */
  public final ArrayList getVisibleItems() {
    ArrayList result = new ArrayList();
    for (MenuItemImpl item : items) {
      if (item.isVisible()) {
        result.add(item);
      }
    }
    visibleItems = result;
    return result;
  }

  /** Has the presenters mark the action items, then collects the visible items left for the overflow. */
  public final void beginItemUpdate() {
    ArrayList visible = getVisibleItems();
    boolean flagged = false;
    for (MenuPresenter presenter : presenters) {
      flagged |= presenter.flagActionItems();
    }
    nonActionItems.clear();
    for (Object item : visible) {
      MenuItemImpl menuItem = (MenuItemImpl) item;
      if (!flagged || !menuItem.isShowingAsAction()) {
        nonActionItems.add(menuItem);
      }
    }
  }

  /** The visible items that do not show as action buttons. */
  public final ArrayList getNonActionItems() {
    beginItemUpdate();
    return nonActionItems;
  }

  /** An item's state changed: the presenters refresh their views and the callback hears of it. */
  public void onItemsChanged() {
    for (MenuPresenter presenter : presenters) {
      presenter.i();
    }
    if (callback != null) {
      callback.onMenuModeChange(this);
    }
  }

  /** The items need laying out again (after a configuration change): presenters and callback are told. */
  public final void refreshItems(boolean structureChanged) {
    onItemsChanged();
  }

  /**
   * Runs an item: its own listener or intent, else the callback, else opens its submenu through the
   * presenters (the preferred one first). Closes the menu unless a submenu opened.
   */
  public final boolean performItemAction(MenuItem item, MenuPresenter preferred, int flags) {
    MenuItemImpl itemImpl = (MenuItemImpl) item;
    if (itemImpl == null || !itemImpl.isEnabled()) {
      return false;
    }
    boolean invoked = itemImpl.invoke() || (callback != null && callback.onMenuItemSelected(this, itemImpl));
    if (itemImpl.hasSubMenu()) {
      SubMenuBuilder subMenu = (SubMenuBuilder) itemImpl.getSubMenu();
      boolean opened = preferred != null && preferred.onSubMenuSelected(subMenu);
      for (MenuPresenter presenter : presenters) {
        if (!opened && presenter != preferred) {
          opened = presenter.onSubMenuSelected(subMenu);
        }
      }
      invoked |= opened;
      if (!opened) {
        close(true);
      }
    } else if ((flags & Menu.FLAG_PERFORM_NO_CLOSE) == 0) {
      close(true);
    }
    return invoked;
  }

  /** Closes the menu and tells every presenter; allMenusAreClosing when the whole tree closes. */
  public final void close(boolean allMenusAreClosing) {
    if (closing) {
      return;
    }
    closing = true;
    for (MenuPresenter presenter : new ArrayList<>(presenters)) {
      presenter.onCloseMenu(this, allMenusAreClosing);
    }
    closing = false;
  }

  private MenuItemImpl findShortcut(int keyCode, KeyEvent event) {
    for (MenuItemImpl item : items) {
      char shortcut = item.getShortcut(qwertyMode);
      if (shortcut != 0 && item.isEnabled()
          && (shortcut == Character.toLowerCase((char) event.getUnicodeChar())
              || (shortcut == '\b' && keyCode == KeyEvent.KEYCODE_DEL))) {
        return item;
      }
    }
    return null;
  }

  @Override
  public MenuItem add(CharSequence title) {
    return add(0, 0, 0, title);
  }

  @Override
  public MenuItem add(int titleRes) {
    return add(0, 0, 0, context.getString(titleRes));
  }

  @Override
  public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
    MenuItemImpl item = new MenuItemImpl(this, groupId, itemId, order, title);
    item.setShowAsAction(defaultShowAsAction);
    int index = items.size();
    while (index > 0 && items.get(index - 1).getOrder() > order) {
      index--;
    }
    items.add(index, item);
    onItemsChanged();
    return item;
  }

  @Override
  public MenuItem add(int groupId, int itemId, int order, int titleRes) {
    return add(groupId, itemId, order, context.getString(titleRes));
  }

  @Override
  public SubMenu addSubMenu(CharSequence title) {
    return addSubMenu(0, 0, 0, title);
  }

  @Override
  public SubMenu addSubMenu(int titleRes) {
    return addSubMenu(0, 0, 0, context.getString(titleRes));
  }

  @Override
  public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
    MenuItemImpl item = (MenuItemImpl) add(groupId, itemId, order, title);
    SubMenuBuilder subMenu = new SubMenuBuilder(context, this, item);
    item.setSubMenu(subMenu);
    return subMenu;
  }

  @Override
  public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
    return addSubMenu(groupId, itemId, order, context.getString(titleRes));
  }

  @Override
  public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics,
      Intent intent, int flags, MenuItem[] outSpecificItems) {
    PackageManager packageManager = context.getPackageManager();
    List<ResolveInfo> infos = packageManager.queryIntentActivityOptions(caller, specifics, intent, 0);
    if ((flags & Menu.FLAG_APPEND_TO_GROUP) == 0) {
      removeGroup(groupId);
    }
    for (int i = 0; i < infos.size(); i++) {
      ResolveInfo info = infos.get(i);
      Intent itemIntent = new Intent(info.specificIndex < 0 ? intent : specifics[info.specificIndex]);
      itemIntent.setComponent(new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name));
      MenuItem item = add(groupId, itemId, order, info.loadLabel(packageManager))
          .setIcon(info.loadIcon(packageManager)).setIntent(itemIntent);
      if (outSpecificItems != null && info.specificIndex >= 0) {
        outSpecificItems[info.specificIndex] = item;
      }
    }
    return infos.size();
  }

  @Override
  public void removeItem(int id) {
    items.removeIf(item -> item.getItemId() == id);
    onItemsChanged();
  }

  @Override
  public void removeGroup(int groupId) {
    items.removeIf(item -> item.groupId == groupId);
    onItemsChanged();
  }

  @Override
  public void clear() {
    items.clear();
    onItemsChanged();
  }

  @Override
  public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
    for (MenuItemImpl item : items) {
      if (item.groupId == group) {
        item.setCheckable(checkable);
      }
    }
  }

  @Override
  public void setGroupVisible(int group, boolean visible) {
    for (MenuItemImpl item : items) {
      if (item.groupId == group) {
        item.setVisible(visible);
      }
    }
  }

  @Override
  public void setGroupEnabled(int group, boolean enabled) {
    for (MenuItemImpl item : items) {
      if (item.groupId == group) {
        item.setEnabled(enabled);
      }
    }
  }

  @Override
  public boolean hasVisibleItems() {
    for (MenuItemImpl item : items) {
      if (item.isVisible()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public MenuItem findItem(int id) {
    for (MenuItemImpl item : items) {
      if (item.getItemId() == id) {
        return item;
      }
      if (item.hasSubMenu()) {
        MenuItem found = item.getSubMenu().findItem(id);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  @Override
  public int size() {
    return items.size();
  }

  @Override
  public MenuItem getItem(int index) {
    return items.get(index);
  }

  @Override
  public void close() {
    close(true);
  }

  @Override
  public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
    MenuItemImpl item = findShortcut(keyCode, event);
    boolean handled = item != null && performItemAction(item, null, flags);
    if ((flags & Menu.FLAG_ALWAYS_PERFORM_CLOSE) != 0) {
      close(true);
    }
    return handled;
  }

  @Override
  public boolean isShortcutKey(int keyCode, KeyEvent event) {
    return findShortcut(keyCode, event) != null;
  }

  @Override
  public boolean performIdentifierAction(int id, int flags) {
    return performItemAction(findItem(id), null, flags);
  }

  @Override
  public void setQwertyMode(boolean isQwerty) {
    qwertyMode = isQwerty;
  }
}
