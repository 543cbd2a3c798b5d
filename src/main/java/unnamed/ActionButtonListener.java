package unnamed;

import android.view.View;

/**
 * A footer button's click listener. Case 14 (the only one the code builds): the click scrolls the
 * footer's content while more of it lies below, and runs the wrapped listener once the end is reached.
 */
public final class ActionButtonListener implements View.OnClickListener {
    private final Object target;
    private final Object listener;
    private final int caseId;

    public ActionButtonListener(Object target, Object listener, int caseId, char[] unused) {
        this.target = target;
        this.listener = listener;
        this.caseId = caseId;
    }

    @Override
    public void onClick(View view) {
        if (caseId == 14) {
            ((FooterBar) target).createOnClickListener((View.OnClickListener) listener).onClick(view);
            return;
        }
        throw new IllegalStateException("unknown click case " + caseId);
    }
}
