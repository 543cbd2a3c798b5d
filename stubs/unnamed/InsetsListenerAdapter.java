// Stand-in for androidx.core.view.WindowInsetsAnimationCompat.Impl21.Impl21OnApplyWindowInsetsListener (shrunk name).
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Below API 30: the insets listener that a view with an {@link AnimationCallback} gets; the insets apply as usual. */
public final class InsetsListenerAdapter implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final AnimationCallback callback;

    public InsetsListenerAdapter(View view, AnimationCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        return v.onApplyWindowInsets(insets);
    }
}
