package unnamed;

/**
 * The callback that the presenter's popups report to: closing a submenu closes the whole menu tree,
 * and both events go on to the presenter's own callback. caseId is the shared-lambda case the code
 * gives it (2 here).
 */
final class OpenOverflowRunnable implements ListAdapter2 {
    private final ActionMenuPresenter presenter;
    private final int caseId;

    OpenOverflowRunnable(ActionMenuPresenter presenter, int caseId) {
        this.presenter = presenter;
        this.caseId = caseId;
    }

    @Override
    public void onCloseMenu(MenuAnchor menu, boolean allMenusAreClosing) {
        if (menu instanceof SubMenuBuilder) {
            MenuAnchor root = ((SubMenuBuilder) menu).parentMenu;
            while (root instanceof SubMenuBuilder) {
                root = ((SubMenuBuilder) root).parentMenu;
            }
            root.close(false);
        }
        ListAdapter2 callback = presenter.callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuAnchor subMenu) {
        if (subMenu == presenter.menu) {
            return false;
        }
        ListAdapter2 callback = presenter.callback;
        return callback != null && callback.onOpenSubMenu(subMenu);
    }
}
