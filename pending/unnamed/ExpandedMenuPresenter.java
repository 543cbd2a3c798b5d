/*
 * Presents a menu as a list: an ItemListAdapter2 created on demand supplies the rows, and clicking
 * a row asks the attached MenuAnchor to perform that item's action. initForMenu attaches the menu,
 * and both it and i() refresh an existing adapter. Selecting a submenu with visible items opens a
 * dialog whose list is driven by a new ExpandedMenuPresenter registered on the submenu, with a
 * MenuDialogListener as that presenter's callback. When the callback field is set, it hears about
 * submenus opening and menus closing.
 */
package unnamed;

import android.content.Context;
import android.support.v7.view.menu.ExpandedMenuView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListAdapter;

public final class ExpandedMenuPresenter implements AdapterView.OnItemClickListener, MenuPresenter {

    MenuAnchor menu;
    public ExpandedMenuView menuView;
    public ListAdapter2 callback;
    public ItemListAdapter2 adapter;

    public LayoutInflater inflater;
    Context context;

    public ExpandedMenuPresenter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The adapter is created lazily once and then reused, so every caller shares the same
     * instance.
     */
    public final ListAdapter createAdapter() {
        if (adapter == null) {
            adapter = new ItemListAdapter2(this);
        }
        return adapter;
    }

    @Override
    public final void initForMenu(Context context, MenuAnchor menu) {
        if (this.context != null) {
            this.context = context;
            if (inflater == null) {
                inflater = LayoutInflater.from(context);
            }
        }
        // The menu is stored in every case, and an adapter that already exists is notified so its
        // rows follow the newly attached menu.
        this.menu = menu;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onCloseMenu(MenuAnchor menu, boolean allMenusAreClosing) {
        // Close events are forwarded only when a callback is set and are otherwise dropped.
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public final void setCallback(ListAdapter2 callback) {
        throw null;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        // A submenu with no visible items opens nothing and returns false.
        if (!subMenu.hasVisibleItems()) {
            return false;
        }
        // The listener holds the submenu, and a child presenter built with the dialog builder's
        // context is added to it with the listener as callback. The listener also serves as the
        // dialog's click and dismiss listener.
        MenuDialogListener dialogListener = new MenuDialogListener(subMenu);
        MenuAnchor menu = dialogListener.menu;
        DialogBuilder dialogBuilder = new DialogBuilder(menu.context);
        dialogListener.listPresenter = new ExpandedMenuPresenter(dialogBuilder.getContext());
        ExpandedMenuPresenter listPresenter = dialogListener.listPresenter;
        listPresenter.callback = dialogListener;
        menu.addMenuPresenter(listPresenter);
        ListAdapter adapter = dialogListener.listPresenter.createAdapter();
        DialogController dialogController = dialogBuilder.params;
        dialogController.adapter = adapter;
        dialogController.onClickListener = dialogListener;
        // If a header view is set, it replaces the icon and title in the dialog.
        View view = menu.headerView;
        if (view != null) {
            dialogController.customView = view;
        } else {
            dialogController.icon = menu.icon;
            dialogBuilder.setTitle(menu.title);
        }
        dialogController.onDismissListener = dialogListener;
        dialogListener.dialog = dialogBuilder.create();
        dialogListener.dialog.setOnDismissListener(dialogListener);
        // The window type and an extra flag bit are set on the created dialog's attributes before
        // it is shown.
        WindowManager.LayoutParams layoutParams = dialogListener.dialog.getWindow().getAttributes();
        layoutParams.type = 1003;
        layoutParams.flags |= 131072;
        dialogListener.dialog.show();
        // The outer callback, if set, is told that the submenu opened, and true reports the
        // selection as handled.
        if (callback != null) {
            callback.onOpenSubMenu(subMenu);
        }
        return true;
    }

    @Override
    public final boolean g(MenuItemImpl item) {
        return false;
    }

    @Override
    public final boolean h(MenuItemImpl item) {
        return false;
    }

    @Override
    public final void i() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The row position indexes the adapter directly, and 0 is passed as flags. This needs menu
        // and adapter to be set beforehand.
        menu.performItemAction(adapter.getItem(position), this, 0);
    }
}
