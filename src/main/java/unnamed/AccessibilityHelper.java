package unnamed;

import android.view.View;

/** Accessibility set-up of an inflated list row. */
final class AccessibilityHelper {
    private AccessibilityHelper() {
    }

    /** A screen reader reads the row as one item, title, summary and checkbox together. */
    static void apply(View row) {
        row.setScreenReaderFocusable(true);
        row.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }
}
