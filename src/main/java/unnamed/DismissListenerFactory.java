package unnamed;

import android.widget.PopupWindow;

/**
 * Tells a popup helper that its popup was dismissed. caseId is the shared-lambda case the code gives
 * it (1 here).
 */
final class DismissListenerFactory implements PopupWindow.OnDismissListener {
    private final ListPopupHelper helper;
    private final int caseId;

    DismissListenerFactory(ListPopupHelper helper, int caseId) {
        this.helper = helper;
        this.caseId = caseId;
    }

    @Override
    public void onDismiss() {
        helper.onPopupDismissed();
    }
}
