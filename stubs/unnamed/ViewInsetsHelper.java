// Stand-in for androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener (shrunk name).
package unnamed;

import android.view.View;

/** Hands a view's window insets to an {@link InsetsListener}. */
public final class ViewInsetsHelper {
    private ViewInsetsHelper() {
    }

    /** A null listener removes the view's insets listener. */
    public static void setInsetsListener(View view, InsetsListener listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener(
                (v, insets) -> listener.onApplyInsets(v, new WindowInsetsData(insets)).toWindowInsets());
    }
}
