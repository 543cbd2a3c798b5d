// Stand-in for androidx.core.view.WindowInsetsCompat (shrunk name): the platform insets, read through it.
package unnamed;

import android.view.WindowInsets;

/** The window insets that a view receives. */
public final class WindowInsetsData {
    private final WindowInsets insets;

    public WindowInsetsData(WindowInsets insets) {
        this.insets = insets;
    }

    /** The top system-window inset, in pixels. */
    public int topInset() {
        return insets.getSystemWindowInsetTop();
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }
}
