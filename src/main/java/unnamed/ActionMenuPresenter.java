/*
 * Decides which menu items appear as buttons in an ActionMenuView and which go to an overflow
 * popup, then keeps the view's children in step with that decision. initForMenu has to run first,
 * because it sets the item limit and the pixel budget that flagActionItems spends while it marks
 * items. updateMenuView then builds, reuses or removes child views for the marked items, and
 * attaches the overflow button when non-action items remain. getItemView is the view factory that
 * both passes share. The overflow and submenu popups are kept in fields, so showOverflowMenu,
 * hideOverflowMenu and dismissAllPopups can open, cancel or close them.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;

public final class ActionMenuPresenter extends BaseMenuPresenter {
    /**
     * Created lazily, measured in initForMenu, and attached or detached by updateMenuView.
     */
    OverflowMenuButton overflowButton;
    /**
     * Upper bound on action buttons, read from HashUtil.maxActionButtons in initForMenu;
     * flagActionItems lowers it by one when it reserves a slot for overflow.
     */
    public int maxItems;

    /**
     * The overflow popup; the overflow menu counts as open only while this is non-null and reports
     * isShowing.
     */
    public ImportMenuPopup actionButtonPopup;
    public SubMenuPopupHelper subMenuPopup;
    /**
     * Open request that has been posted to the menu view; while it is non-null, showOverflowMenu
     * will not post a second one.
     */
    public PostedOpenRunnable postedOpenRunnable;
    private boolean reserveOverflow;
    /**
     * Set by setReserveOverflow so that initForMenu knows the setting was made explicitly.
     */
    private boolean reserveOverflowSet;
    /**
     * Half the display width in pixels, which is the starting budget for action buttons.
     */
    private int actionItemWidthLimit;
    /**
     * Width budget left after the overflow button is subtracted; flagActionItems spends a local
     * copy, so repeated passes all start from this value.
     */
    private int remainingWidth;
    private boolean expandedActionViewsExclusive;
    /**
     * Created on first use and then shared by every item view that gets inflated.
     */
    private TokenCanceledCallback actionViewCallback;
    /**
     * Maps a group id to true while that group has an item shown as an action; cleared at the
     * start of each flagActionItems pass.
     */
    private final SparseBooleanArray groupActiveButtons = new SparseBooleanArray();
    final OpenOverflowRunnable openOverflowRunnable = new OpenOverflowRunnable(this, 2);

    public ActionMenuPresenter(Context context) {
        super(context);
    }

    /**
     * Returns the item's own action view when it has one that is not collapsible. Otherwise it
     * reuses convertView if that is already a MenuItemView, or inflates a new one, then binds the
     * view to the item.
     */
    @Override
    public final View getItemView(MenuItemImpl item, View convertView, ViewGroup parent) {
        MenuItemView itemView;
        View actionView = item.getActionView();
        if (actionView == null || item.hasCollapsibleActionView()) {
            if (convertView instanceof MenuItemView) {
                itemView = (MenuItemView) convertView;
            }
            else {
                actionView = inflater.inflate(2131623939, parent, false);
                itemView = (MenuItemView) actionView;
            }

            itemView.initialize(item);
            ActionMenuView actionMenuView = (ActionMenuView) menuView;
            // Stores the owning ActionMenuView and the shared callback on the item view.
            ActionMenuItemView actionItemView = (ActionMenuItemView) itemView;
            actionItemView.b = actionMenuView;
            TokenCanceledCallback actionViewCallback;

            // The callback is created once and reused for every later item view.
            if (this.actionViewCallback == null) {
                actionViewCallback = new TokenCanceledCallback((Object) this, (byte[]) null);
                this.actionViewCallback = actionViewCallback;
            }
            else {
                actionViewCallback = this.actionViewCallback;
            }

            actionItemView.c = actionViewCallback;
            actionView = (View) itemView;
        }
        // Hidden items stay in the layout as GONE so they take no space; this also applies to
        // custom action views.
        actionView.setVisibility(true == item.hidden ? View.GONE : View.VISIBLE);
        ActionMenuView parentView = (ActionMenuView) parent;
        ViewGroup.LayoutParams layoutParams = actionView.getLayoutParams();
        // Layout params of any other type are replaced with params that ActionMenuView.n derives
        // from the current ones.
        if (!(layoutParams instanceof ItemLayoutParams)) {
            actionView.setLayoutParams(ActionMenuView.n(layoutParams));
        }
        return actionView;
    }

    /**
     * Binds the presenter to a context and a menu and computes the width budget. Example: a
     * 1080-pixel display gives 540, and a 126-pixel overflow button leaves a remainingWidth of
     * 414.
     */
    @Override
    public final void initForMenu(Context context, MenuAnchor menu) {
        this.context = context;
        LayoutInflater.from(this.context);
        this.menu = menu;
        Resources resources = context.getResources();
        // Overflow is reserved by default; reserveOverflowSet only records that setReserveOverflow
        // has already run.
        if (!reserveOverflowSet) {
            reserveOverflow = true;
        }
        actionItemWidthLimit = context.getResources().getDisplayMetrics().widthPixels / 2;
        maxItems = HashUtil.maxActionButtons(context);
        int remainingWidth = actionItemWidthLimit;
        if (reserveOverflow) {
            if (overflowButton == null) {
                overflowButton = new OverflowMenuButton(this, appContext);
                OverflowMenuButton overflowMenuButton = overflowButton;
                // measure(0, 0) passes UNSPECIFIED specs, so the button reports its natural width.
                overflowMenuButton.measure(0, 0);
            }
            remainingWidth -= overflowButton.getMeasuredWidth();
        }
        else {
            // Without an overflow reservation the button is dropped and the whole half-width stays
            // available.
            overflowButton = null;
        }

        this.remainingWidth = remainingWidth;
        float density = resources.getDisplayMetrics().density;
    }

    /**
     * The presenter's own popups are closed first, and only then is the callback told about the
     * close.
     */
    @Override
    public final void onCloseMenu(MenuAnchor menu, boolean allMenusAreClosing) {
        dismissAllPopups();
        ListAdapter2 callback = this.callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    /**
     * Makes two passes over the visible items. The first pass counts items already flagged as
     * action buttons and items that request one, and notes whether any item does neither. The
     * second pass measures views and flags items, spending remainingWidth and overflowMaxItems as
     * it goes. Always returns true.
     */
    @Override
    public final boolean flagActionItems() {
        ArrayList nonActionItems;
        MenuAnchor localMenu = menu;
        int menuItemCount;
        if (localMenu != null) {
            nonActionItems = localMenu.getVisibleItems();
            menuItemCount = nonActionItems.size();
        }
        else {
            nonActionItems = null;
            menuItemCount = 0;
        }

        int maxItemCount = maxItems;
        int remainingWidth = this.remainingWidth;
        ViewGroup menuView = (ViewGroup) this.menuView;
        int buttonCount = 0;
        int otherButtonCount = 0;
        int splitItemCount = 0;


        for (int index = 0; index < menuItemCount; index++) {
            MenuItemImpl item = (MenuItemImpl) nonActionItems.get(index);
            if (item.isActionButton()) {
                buttonCount++;
            }
            else if (item.requestsActionButton()) {
                splitItemCount++;
            }
            else {
                // Acts only as a flag: a single such item is enough to require the overflow slot.
                otherButtonCount = 1;
            }

            // In exclusive mode a hidden item drops the limit to zero, so below only items in an
            // already active group can still be promoted.
            if (expandedActionViewsExclusive && item.hidden) {
                maxItemCount = 0;
            }
        }

        int maxItemCountForButton = maxItemCount;
        // One slot goes to the overflow button when it will be needed. Example: maxItems 4 with
        // two flagged and three requesting items gives 5 > 4, so the limit becomes 3 and
        // overflowMaxItems is 3 - 2 = 1.
        if (reserveOverflow && (otherButtonCount != 0 || buttonCount + splitItemCount > maxItemCount)) {
            maxItemCountForButton = maxItemCount - 1;
        }

        int overflowMaxItems = maxItemCountForButton - buttonCount;

        SparseBooleanArray groupActiveButtons = this.groupActiveButtons;
        groupActiveButtons.clear();

        int referenceItemWidth = 0;
        for (int index = 0; index < menuItemCount; index++) {
            MenuItemImpl item = (MenuItemImpl) nonActionItems.get(index);
            if (item.isActionButton()) {
                // Items that are already flagged always stay actions, but their widths are still
                // charged, so later requests see less space.
                View childView = getItemView(item, null, menuView);
                childView.measure(0, 0);
                int measuredWidth = childView.getMeasuredWidth();
                remainingWidth -= measuredWidth;
                // The first width measured becomes the slack allowed in the final width check
                // below.
                if (referenceItemWidth == 0) {
                    referenceItemWidth = measuredWidth;
                }

                int groupId = item.groupId;
                if (groupId != 0) {
                    groupActiveButtons.put(groupId, true);
                }

                item.setIsActionButton(true);
            }
            else if (item.requestsActionButton()) {
                int groupId = item.groupId;
                boolean inGroup = groupActiveButtons.get(groupId);
                // A requesting item qualifies when slots remain or its group already shows an
                // action, and only while the budget is still positive.
                boolean isAction = (overflowMaxItems > 0 || inGroup) && remainingWidth > 0;

                if (isAction) {
                    View childView = getItemView(item, null, menuView);
                    childView.measure(0, 0);
                    int measuredWidth = childView.getMeasuredWidth();
                    remainingWidth -= measuredWidth;
                    if (referenceItemWidth == 0) {
                        referenceItemWidth = measuredWidth;
                    }

                    // The item may overrun the budget by less than one reference width. Example:
                    // with 100 pixels left, a 150-pixel item and a reference width of 120 give -50
                    // + 120 = 70 > 0, so it stays an action.
                    isAction = remainingWidth + referenceItemWidth > 0;
                }

                // Group id 0 is never stored as true, so inGroup is false for ungrouped items.
                // Only a rejected member of an active group reaches the demotion loop.
                if (!isAction || groupId == 0) {
                    if (inGroup) {
                        groupActiveButtons.put(groupId, false);
                        // Earlier members of the same group fall back to overflow with it, and
                        // each one that was showing as an action gives its slot back.
                        for (int j = 0; j < index; j++) {
                            MenuItemImpl groupItem = (MenuItemImpl) nonActionItems.get(j);
                            if (groupItem.groupId == groupId) {
                                if (groupItem.isShowingAsAction()) {
                                    overflowMaxItems++;
                                }
                                groupItem.setIsActionButton(false);
                            }
                        }
                    }
                }
                else {
                    // Marks the group as active so that later members can follow this item into
                    // the bar.
                    groupActiveButtons.put(groupId, true);
                }

                if (isAction) {
                    overflowMaxItems--;
                }

                item.setIsActionButton(isAction);
            }
            else {
                item.setIsActionButton(false);
            }
        }

        return true;
    }

    /**
     * Opens a submenu as a popup anchored at the bar view of its top-level item. It follows
     * parentMenu links until the parent is this presenter's menu, so subMenu must descend from
     * that menu. Returns false when the submenu has no visible items, or when the top-level item
     * has no view in the bar.
     */
    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
		boolean forceShowIcon = false;
		if (subMenu.hasVisibleItems()) {
			SubMenuBuilder topSubMenu = subMenu;
			while (topSubMenu.parentMenu != this.menu) {
				topSubMenu = (SubMenuBuilder) topSubMenu.parentMenu;
			}
			MenuItemImpl topItem = topSubMenu.item;
			ViewGroup viewGroup = (ViewGroup) this.menuView;
			View anchorView = null;
			if (viewGroup != null) {
				int childCount = viewGroup.getChildCount();
				for (int i = 0; i < childCount; i++) {
					View childAt = viewGroup.getChildAt(i);
					if (childAt instanceof MenuItemView && ((MenuItemView) childAt).getItemData() == topItem) {
						anchorView = childAt;
						break;
					}
				}
			}
			if (anchorView != null) {
				MenuItemImpl subMenuItem = subMenu.item;
				int size = subMenu.size();
				for (int i2 = 0; i2 < size; i2++) {
					MenuItem item = subMenu.getItem(i2);
					// A single visible item with an icon turns on forced icons for the whole
					// popup.
					if (item.isVisible() && item.getIcon() != null) {
						forceShowIcon = true;
						break;
					}
				}
				(this.subMenuPopup = new SubMenuPopupHelper(this, this.context, subMenu, anchorView)).setForceShowIcon(forceShowIcon);
				// A popup that fails to show is treated as an error here, because an anchor view
				// was found.
				if (!this.subMenuPopup.tryShow()) {
					throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
				}
				ListAdapter2 callback = this.callback;
				if (callback != null) {
					// subMenu is non-null at this point, so the callback receives the submenu
					// itself.
					callback.onOpenSubMenu(subMenu == null ? this.menu : subMenu);
				}
				return true;
			}
		}
		return false;
	}

    /**
     * Rebuilds the bar in place. Items showing as actions, in visible order, are matched to
     * children at positions 0 to n-1, and a child is reused whenever getItemView accepts it.
     */
    @Override
    public final void updateMenuView() {
        ViewGroup menuViewGroup = (ViewGroup) menuView;
        ArrayList nonActionItems = null;
        boolean isMoreItems = false;
        int menuItemCount;
        if (menuViewGroup != null) {
            MenuAnchor localMenu = menu;
            menuItemCount = 0;
            if (localMenu != null) {
                localMenu.beginItemUpdate();
                ArrayList visibleItems = menu.getVisibleItems();
                int visibleItemCount = visibleItems.size();
                int childViewIndex = 0;
                for (int index = 0; index < visibleItemCount; index++) {
                    MenuItemImpl item = (MenuItemImpl) visibleItems.get(index);
                    if (item.isShowingAsAction()) {
                        View existingChildView = menuViewGroup.getChildAt(childViewIndex);
                        MenuItemImpl existingItem;
                        if (existingChildView instanceof MenuItemView) {
                            existingItem = ((MenuItemView) existingChildView).getItemData();
                        }
                        else {
                            existingItem = null;
                        }

                        View itemView = getItemView(item, existingChildView, menuViewGroup);
                        // When a reused view now shows a different item, its pressed state is
                        // dropped and its drawable transitions are finished, so the previous
                        // item's feedback does not carry over.
                        if (item != existingItem) {
                            itemView.setPressed(false);
                            itemView.jumpDrawablesToCurrentState();
                        }

                        // A different view is detached from any earlier parent before it is
                        // inserted, since adding a view that still has a parent throws.
                        if (itemView != existingChildView) {
                            ViewGroup itemParent = (ViewGroup) itemView.getParent();
                            if (itemParent != null) {
                                itemParent.removeView(itemView);
                            }
                            ((ViewGroup) menuView).addView(itemView, childViewIndex);
                        }

                        childViewIndex++;
                    }
                }
                menuItemCount = childViewIndex;
            }

            // Removes the leftover children after the last action child. The index only advances
            // past the overflow button, because each removal shifts the next child into the same
            // slot. With no menu the count stays 0, so every child except the overflow button is
            // removed.
            while (menuItemCount < menuViewGroup.getChildCount()) {
                if (menuViewGroup.getChildAt(menuItemCount) != overflowButton) {
                    menuViewGroup.removeViewAt(menuItemCount);
                }
                else {
                    menuItemCount++;
                }
            }
        }
        ((View) menuView).requestLayout();
        MenuAnchor localMenu = menu;
        if (localMenu != null) {
            localMenu.beginItemUpdate();
            ArrayList actionItems = localMenu.visibleItems;
            int actionItemCount = actionItems.size();
            for (int index = 0; index < actionItemCount; index++) {
                ItemActionProvider actionProvider = ((MenuItemImpl) actionItems.get(index)).actionProvider;
            }
        }
        MenuAnchor nonActionMenu = menu;
        if (nonActionMenu != null) {
            nonActionItems = nonActionMenu.getNonActionItems();
        }
        if (reserveOverflow && nonActionItems != null) {
            menuItemCount = nonActionItems.size();
            // A single non-action item needs overflow only when it is not hidden; two or more
            // always do.
            if (menuItemCount == 1) {
                isMoreItems = !((MenuItemImpl) nonActionItems.get(0)).hidden;
            }
            else if (menuItemCount > 0) {
                isMoreItems = true;
            }

            if (isMoreItems) {
                if (overflowButton == null) {
                    overflowButton = new OverflowMenuButton(this, appContext);
                }
                ViewGroup parent = (ViewGroup) overflowButton.getParent();
                if (parent != menuView) {
                    if (parent != null) {
                        parent.removeView(overflowButton);
                    }
                    ActionMenuView actionMenuView = (ActionMenuView) menuView;
                    OverflowMenuButton overflowMenuButton = overflowButton;
                    // The overflow button is added with params from ActionMenuView.m, marked with
                    // hasValidPosition.
                    ItemLayoutParams layoutParams = ActionMenuView.m();
                    layoutParams.hasValidPosition = true;
                    actionMenuView.addView((View) overflowMenuButton, (ViewGroup.LayoutParams) layoutParams);
                }
                ((ActionMenuView) menuView).b = reserveOverflow;
                // The early return skips the removal below.
                return;
            }
        }
        // Reached when no overflow is needed: the button is detached from this bar but kept for
        // reuse.
        if (overflowButton != null) {
            ViewParent parent = overflowButton.getParent();
            MenuView actionMenuView = menuView;
            if (parent == actionMenuView) {
                ((ViewGroup) actionMenuView).removeView(overflowButton);
            }
        }
        ((ActionMenuView) menuView).b = reserveOverflow;
    }

    public final void setMenuView(ActionMenuView menuView) {
        // getItemView and updateMenuView cast this field to ActionMenuView; the menu is also
        // handed to the view.
        this.menuView = menuView;
        menuView.a = menu;
    }

    public final boolean hideOverflowMenu() {
        // A pending open is cancelled first and counts as a hide, without dismissing any popup.
        if (postedOpenRunnable != null && menuView != null) {
            ((View) menuView).removeCallbacks(postedOpenRunnable);
            postedOpenRunnable = null;
            return true;
        }

        ListPopupHelper popupHelper = actionButtonPopup;
        if (popupHelper != null) {
            popupHelper.dismiss();
            return true;
        }

        return false;
    }

    public final boolean isOverflowMenuShowing() {
        ListPopupHelper popupHelper = this.actionButtonPopup;
        return popupHelper != null && popupHelper.isShowing();
    }

    public final boolean showOverflowMenu() {
        // Opens only when overflow is reserved, nothing is showing or pending, and the menu has
        // non-action items. The popup is anchored at overflowButton and shown from a posted
        // runnable, so it opens on a later pass of the view's message queue and hideOverflowMenu
        // can still cancel it.
        if (reserveOverflow && !isOverflowMenuShowing()) {
            MenuAnchor localMenu = menu;
            if (localMenu != null && menuView != null && postedOpenRunnable == null && !localMenu.getNonActionItems().isEmpty()) {
                ImportMenuPopup popup = new ImportMenuPopup(this, context, menu, overflowButton);
                postedOpenRunnable = new PostedOpenRunnable(this, popup, 1);
                ((View) menuView).post(postedOpenRunnable);
                return true;
            }
            return false;
        }
        return false;
    }

    public final void dismissAllPopups() {
        hideOverflowMenu();

        if (this.subMenuPopup != null) {
            this.subMenuPopup.dismiss();
        }
    }

    public final void setExpandedActionViewsExclusive() {
        // A one-way switch that flagActionItems reads.
        expandedActionViewsExclusive = true;
    }

    public final void setReserveOverflow() {
        // Also records the setting as explicit, for initForMenu.
        reserveOverflow = true;
        reserveOverflowSet = true;
    }

    public final void dismissSubMenuPopup() {
        SubMenuPopupHelper popup = this.subMenuPopup;
        if (popup != null) {
            popup.dismiss();
        }
    }
}
