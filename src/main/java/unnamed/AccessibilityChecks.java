package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

/** Whether an accessibility service is on (RestoreChoiceCheckBoxItem shows its label only then). */
public final class AccessibilityChecks {
    private AccessibilityChecks() {}

    public static boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled();
    }
}
