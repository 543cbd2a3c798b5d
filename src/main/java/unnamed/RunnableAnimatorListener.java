package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Runs a callback when an animation ends. */
public final class RunnableAnimatorListener extends AnimatorListenerAdapter {
    private final Runnable callback;

    public RunnableAnimatorListener(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        callback.run();
    }
}
