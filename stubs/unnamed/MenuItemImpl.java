// Stand-in for androidx.appcompat.view.menu.MenuItemImpl: one item of a MenuAnchor, with its show-as-action
// flags, its action view and whether the action bar shows it as a button.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public class MenuItemImpl implements MenuItem {
  private final MenuAnchor menu;
  public final int groupId;
  private final int id;
  private final int order;
  private CharSequence title;
  private CharSequence titleCondensed;
  private Drawable icon;
  private int iconRes;
  private Intent intent;
  private char numericShortcut;
  private char alphabeticShortcut;
  private boolean checkable;
  private boolean checked;
  private boolean visible = true;
  private boolean enabled = true;
  private int showAsAction;
  private boolean showingAsAction;
  private View actionView;
  private ActionProvider frameworkActionProvider;
  /** The item's library action provider, if one was set. */
  public ItemActionProvider actionProvider;
  private SubMenuBuilder subMenu;
  private OnMenuItemClickListener clickListener;
  private OnActionExpandListener expandListener;
  /** Whether the item's action view is expanded (it then hides its button). */
  public boolean hidden;

  public MenuItemImpl(MenuAnchor menu, int groupId, int id, int order, CharSequence title) {
    this.menu = menu;
    this.groupId = groupId;
    this.id = id;
    this.order = order;
    this.title = title;
  }

  /** Whether the item always shows as an action button. */
  public boolean isActionButton() {
    return (showAsAction & SHOW_AS_ACTION_ALWAYS) != 0;
  }

  /** Whether the item shows as an action button if there is room. */
  public boolean requestsActionButton() {
    return (showAsAction & SHOW_AS_ACTION_IF_ROOM) != 0;
  }

  /** Marks whether the action bar shows this item as a button. */
  public void setIsActionButton(boolean isActionButton) {
    showingAsAction = isActionButton;
  }

  /** Whether the action bar shows this item as a button now. */
  public boolean isShowingAsAction() {
    return showingAsAction;
  }

  /** Whether the action view collapses into the item when it is closed. */
  public boolean hasCollapsibleActionView() {
    return (showAsAction & SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW) != 0 && actionView != null;
  }

  /** Runs the item's click listener, then its intent; true when one of them handled the click. */
  public boolean invoke() {
    if (clickListener != null && clickListener.onMenuItemClick(this)) {
      return true;
    }
    if (intent != null && menu != null) {
      menu.context.startActivity(intent);
      return true;
    }
    return frameworkActionProvider != null && frameworkActionProvider.onPerformDefaultAction();
  }

  void setSubMenu(SubMenuBuilder subMenu) {
    this.subMenu = subMenu;
  }

  char getShortcut(boolean qwerty) {
    return qwerty ? alphabeticShortcut : numericShortcut;
  }

  private void changed() {
    if (menu != null) {
      menu.onItemsChanged();
    }
  }

  @Override public int getItemId() { return id; }
  @Override public int getGroupId() { return groupId; }
  @Override public int getOrder() { return order; }
  @Override public MenuItem setTitle(CharSequence title) { this.title = title; changed(); return this; }
  @Override public MenuItem setTitle(int title) { return setTitle(menu.context.getString(title)); }
  @Override public CharSequence getTitle() { return title; }
  @Override public MenuItem setTitleCondensed(CharSequence title) { titleCondensed = title; return this; }
  @Override public CharSequence getTitleCondensed() { return titleCondensed != null ? titleCondensed : title; }
  @Override public MenuItem setIcon(Drawable icon) { this.icon = icon; iconRes = 0; changed(); return this; }
  @Override public MenuItem setIcon(int iconRes) { this.iconRes = iconRes; icon = null; changed(); return this; }

  @Override
  public Drawable getIcon() {
    if (icon == null && iconRes != 0 && menu != null) {
      icon = menu.context.getDrawable(iconRes);
    }
    return icon;
  }

  @Override public MenuItem setIntent(Intent intent) { this.intent = intent; return this; }
  @Override public Intent getIntent() { return intent; }

  @Override
  public MenuItem setShortcut(char numericChar, char alphaChar) {
    numericShortcut = numericChar;
    alphabeticShortcut = Character.toLowerCase(alphaChar);
    return this;
  }

  @Override public MenuItem setNumericShortcut(char numericChar) { numericShortcut = numericChar; return this; }
  @Override public char getNumericShortcut() { return numericShortcut; }
  @Override public MenuItem setAlphabeticShortcut(char alphaChar) { alphabeticShortcut = Character.toLowerCase(alphaChar); return this; }
  @Override public char getAlphabeticShortcut() { return alphabeticShortcut; }
  @Override public MenuItem setCheckable(boolean checkable) { this.checkable = checkable; return this; }
  @Override public boolean isCheckable() { return checkable; }
  @Override public MenuItem setChecked(boolean checked) { this.checked = checked; changed(); return this; }
  @Override public boolean isChecked() { return checked; }
  @Override public MenuItem setVisible(boolean visible) { this.visible = visible; changed(); return this; }
  @Override public boolean isVisible() { return visible; }
  @Override public MenuItem setEnabled(boolean enabled) { this.enabled = enabled; changed(); return this; }
  @Override public boolean isEnabled() { return enabled; }
  @Override public boolean hasSubMenu() { return subMenu != null; }
  @Override public SubMenu getSubMenu() { return subMenu; }
  @Override public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener listener) { clickListener = listener; return this; }
  @Override public ContextMenu.ContextMenuInfo getMenuInfo() { return null; }
  @Override public void setShowAsAction(int actionEnum) { showAsAction = actionEnum; changed(); }
  @Override public MenuItem setShowAsActionFlags(int actionEnum) { setShowAsAction(actionEnum); return this; }
  @Override public MenuItem setActionView(View view) { actionView = view; changed(); return this; }

  @Override
  public MenuItem setActionView(int resId) {
    Context context = menu.context;
    return setActionView(LayoutInflater.from(context).inflate(resId, null, false));
  }

  @Override
  public View getActionView() {
    if (actionView == null && frameworkActionProvider != null) {
      actionView = frameworkActionProvider.onCreateActionView(this);
    }
    return actionView;
  }

  @Override public MenuItem setActionProvider(ActionProvider provider) { frameworkActionProvider = provider; actionView = null; return this; }
  @Override public ActionProvider getActionProvider() { return frameworkActionProvider; }

  @Override
  public boolean expandActionView() {
    if (hidden || getActionView() == null) {
      return false;
    }
    if (expandListener != null && !expandListener.onMenuItemActionExpand(this)) {
      return false;
    }
    hidden = true;
    changed();
    return true;
  }

  @Override
  public boolean collapseActionView() {
    if (!hidden) {
      return false;
    }
    if (expandListener != null && !expandListener.onMenuItemActionCollapse(this)) {
      return false;
    }
    hidden = false;
    changed();
    return true;
  }

  @Override public boolean isActionViewExpanded() { return hidden; }
  @Override public MenuItem setOnActionExpandListener(OnActionExpandListener listener) { expandListener = listener; return this; }

  @Override
  public String toString() {
    return title != null ? title.toString() : null;
  }
}
