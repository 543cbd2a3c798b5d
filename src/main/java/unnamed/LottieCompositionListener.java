/*
 * Hands a loaded Lottie composition to the held view; both selector branches make the same
 * setComposition call, and an argument that is not a LottieComposition fails the cast.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieCompositionListener implements CompositionLoadedListener {
    private final int selector;
    public final LottieAnimationView animationView;

    public LottieCompositionListener(LottieAnimationView lottieAnimationView, int selector) {
        this.selector = selector;
        this.animationView = lottieAnimationView;
    }

    @Override
    public final void onCompositionLoaded(Object obj) {
        if (this.selector != 0) {
            this.animationView.setComposition((LottieComposition) obj);
        } else {
            this.animationView.setComposition((LottieComposition) obj);
        }
    }
}
