/*
 * Serves as a view's accessibility delegate and reads the checked state from the wrapped item on
 * every callback rather than caching it.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CheckBox;

import com.google.android.apps.pixelmigrate.common.ui.CompoundButtonItem;

// Reports the item to accessibility services as a checkable CheckBox with its current checked state.

public final class CompoundButtonAccessibilityDelegate extends View.AccessibilityDelegate {
    final CompoundButtonItem item;

    public CompoundButtonAccessibilityDelegate(CompoundButtonItem item) {
        super();
        this.item = item;
    }

    @Override  // android.view.View$AccessibilityDelegate
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        // Set after the superclass call, so the CheckBox class name replaces whatever the view
        // reported.
        event.setClassName(CheckBox.class.getName());
        event.setChecked(this.item.isChecked());
    }

    @Override  // android.view.View$AccessibilityDelegate
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(CheckBox.class.getName());
        // The node is marked checkable as well as checked, so accessibility services treat it as
        // something that can be toggled.
        info.setCheckable(true);
        info.setChecked(this.item.isChecked());
    }
}
