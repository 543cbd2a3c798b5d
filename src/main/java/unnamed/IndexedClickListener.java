package unnamed;

import android.view.View;

import com.google.android.apps.pixelmigrate.common.ui.RestoreChoiceCheckBoxItem;

/**
 * A click listener that hands the click to its target; kind 14 is a restore-choice row's container
 * (RestoreChoiceCheckBoxItem), whose click toggles the row's check box while the row still takes
 * clicks.
 */
public final class IndexedClickListener implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public IndexedClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 14) {
            RestoreChoiceCheckBoxItem item = (RestoreChoiceCheckBoxItem) target;
            if (item.isInteractive()) {
                item.q(view);
            }
        }
    }
}
