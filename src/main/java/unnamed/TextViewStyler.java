package unnamed;

import android.view.View;
import android.widget.TextView;

/** Accessibility set-up for progress texts whose content changes while a screen is shown. */
public final class TextViewStyler {
    private TextViewStyler() {
    }

    /** Lets a screen reader move its focus onto the text. */
    public static void makeFocusable(TextView textView) {
        textView.setFocusable(true);
    }

    /** Makes a screen reader announce the text's updates without interrupting. */
    public static void makeLiveRegion(TextView textView) {
        textView.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
    }
}
