/*
 * When the animation it listens to ends, it makes the held Lottie view visible and then calls
 * n(0.0f, true) followed by g() on that view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieEndListener extends AnimatorListenerAdapter {

    final LottieAnimationView lottieView;

    public LottieEndListener(LottieAnimationView lottieView) {
        this.lottieView = lottieView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        LottieAnimationView lottieDrawable = this.lottieView;
        // Visibility is set before the two calls, so the view is already shown when they run.
        lottieDrawable.setVisibility(View.VISIBLE);
        lottieDrawable.n(0.0f, true);
        lottieDrawable.g();
    }
}
