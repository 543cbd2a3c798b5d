package unnamed;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Starts a screen's illustration: where the device has animations on, the animation loops and
 * plays; elsewhere it stays on its first frame.
 */
public final class LottieHelper {

    public final void applyTo(LottieAnimationView view) {
        if (DeviceUtil.isAnimationEnabled(view.getContext())) {
            view.setRepeatCount(-1);
            view.g();
        }
    }

    public final void bindAnimation(LottieAnimationView view) {
        applyTo(view);
    }

    public final void configure(LottieAnimationView view) {
        applyTo(view);
    }

    public final void setup(LottieAnimationView view) {
        applyTo(view);
    }

    public final void setUp(LottieAnimationView view) {
        applyTo(view);
    }

    public final void attach(LottieAnimationView view) {
        applyTo(view);
    }
}
