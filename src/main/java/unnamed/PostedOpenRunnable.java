package unnamed;

/**
 * Opens the overflow popup once the menu view has been laid out; the presenter keeps it while it is
 * posted. caseId is the shared-lambda case the code gives it (1 here).
 */
public final class PostedOpenRunnable implements Runnable {
    private final ActionMenuPresenter presenter;
    private final ImportMenuPopup popup;
    private final int caseId;

    public PostedOpenRunnable(ActionMenuPresenter presenter, ImportMenuPopup popup, int caseId) {
        this.presenter = presenter;
        this.popup = popup;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        if (presenter.menuView != null && ((android.view.View) presenter.menuView).getWindowToken() != null
                && popup.showIfAnchored()) {
            presenter.actionButtonPopup = popup;
        }
        presenter.postedOpenRunnable = null;
    }
}
