/*
 * Feeds each frame value of a float animator into the fragment's Lottie view through its q method,
 * and skips frames while the fragment holds no view.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DataRestoreBaseFragment fragment;

    public FragmentAnimatorUpdateListener(DataRestoreBaseFragment transferringFragment) {
        this.fragment = transferringFragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        LottieAnimationView lottieAnimationView = this.fragment.lottieView;
        if (lottieAnimationView != null) {
            // The cast needs a Float-valued animator; any other value type throws
            // ClassCastException.
            lottieAnimationView.q(((Float) valueAnimator.getAnimatedValue()).floatValue());
        }
    }
}
