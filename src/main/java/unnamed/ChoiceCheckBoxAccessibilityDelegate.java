/*
 * Describes a RestoreChoiceCheckBoxItem row to accessibility services, taking the row's checked,
 * enabled and clickable state from the item each time the node is initialized.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.google.android.apps.pixelmigrate.common.ui.RestoreChoiceCheckBoxItem;

public final class ChoiceCheckBoxAccessibilityDelegate extends AccessibilityDelegateWrapper {
    final boolean isCheckable;
    final RestoreChoiceCheckBoxItem item;

    public ChoiceCheckBoxAccessibilityDelegate(RestoreChoiceCheckBoxItem item, boolean isCheckable) {
        super();
        this.isCheckable = isCheckable;
        this.item = item;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeWrapper info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // The node is announced as the CheckBox class only when isCheckable is set, but it is
        // reported as checkable in every case.
        if (isCheckable) {
            info.setClassName(CheckBox.class.getName());
        }
        info.setCheckable(true);
        info.setChecked(item.checked);
        info.setClickable(item.isInteractive());
        info.setEnabled(item.enabled);
        // The click action is added only for interactive items, which matches the clickable flag
        // set just above.
        if (item.isInteractive()) {
            info.addAction(NodeAction.CLICK);
        }
    }
}
