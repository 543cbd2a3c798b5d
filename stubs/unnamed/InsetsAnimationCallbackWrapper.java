// Stand-in for androidx.core.view.WindowInsetsAnimationCompat.Impl30.ProxyCallback (shrunk name): the platform callback over an AnimationCallback.
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import java.util.List;

/** The platform insets-animation callback (API 30 and up) that stands for an {@link AnimationCallback}. */
public final class InsetsAnimationCallbackWrapper extends WindowInsetsAnimation.Callback {
    public final AnimationCallback callback;

    public InsetsAnimationCallbackWrapper(AnimationCallback callback) {
        super(DISPATCH_MODE_STOP);
        this.callback = callback;
    }

    /** The insets pass on unchanged. */
    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
        return insets;
    }
}
