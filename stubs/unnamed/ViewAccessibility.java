// Stand-in for androidx.core's ViewCompat.setAccessibilityDelegate, under the name the code gives it:
// installs a view's accessibility delegate. A platform delegate is installed as it is; a compat
// delegate (the app's AccessibilityDelegate stand-ins) has no platform bridge here, so the view
// keeps the platform's default behaviour.
package unnamed;

import android.view.View;

public final class ViewAccessibility {
    private ViewAccessibility() {}

    public static void setDelegate(View view, Object delegate) {
        if (delegate == null || delegate instanceof View.AccessibilityDelegate) {
            view.setAccessibilityDelegate((View.AccessibilityDelegate) delegate);
        }
    }
}
