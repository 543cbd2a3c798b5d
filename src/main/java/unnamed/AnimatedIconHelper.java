/*
 * Shows an animated header icon on a setup-wizard GlifLayout through its ItemLayoutMixin, and can
 * start a separate Lottie illustration or a caller's runnable after the icon. Both public setters
 * pass to setAnimatedIconAndIllustrationPlayback, with null for any part they don't supply.
 * isAnimatedIconEnabled decides whether anything animates, and it needs both the injected Boolean
 * supplier and AnimationSettings to be true. When it is false, the static icon resource is shown
 * instead and the follow-up work runs at once with no delay.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.setupdesign.GlifLayout;

public final class AnimatedIconHelper {
    public static final Logger3 logger = Logger3.create("com/google/android/apps/restore/common/ui/AnimatedIconHelper");
    /**
     * Boolean supplier that isAnimatedIconEnabled reads on every call, so a change in its value
     * takes effect the next time an icon is set.
     */
    private final AppScope animationsEnabled;

    public AnimatedIconHelper(AppScope animationSettings) {
        animationSettings.getClass();
        this.animationsEnabled = animationSettings;
    }

    /**
     * Posts runnable on the view's queue after j milliseconds, and also registers an attach-state
     * listener built from the same view and runnable.
     */
    private static final void postWhenAttached(View view, Runnable runnable, long j) {
        view.addOnAttachStateChangeListener(new AttachStateListener(view, runnable, 2));
        view.postDelayed(runnable, j);
    }

    /**
     * Icon only: nothing is scheduled after the icon.
     */
    public final void setAnimatedIcon(GlifLayout glifLayout, int i, Integer num) {
        glifLayout.getClass();
        setAnimatedIconAndIllustrationPlayback(glifLayout, i, num, null, null);
    }

    public final void setAnimatedIconWithIllustration(GlifLayout glifLayout, int i, Integer num, LottieAnimationView lottieAnimationView) {
        glifLayout.getClass();
        setAnimatedIconAndIllustrationPlayback(glifLayout, i, num, lottieAnimationView, null);
    }

    /**
     * i is the animated icon resource and num is the optional static fallback icon. When runnable
     * is given, it replaces the illustration's own delayed action.
     */
    public final void setAnimatedIconAndIllustrationPlayback(GlifLayout glifLayout, int i, Integer num, LottieAnimationView lottieAnimationView, Runnable runnable) {
        Context context = glifLayout.getContext();
        ItemLayoutMixin itemLayoutMixin = glifLayout.getMixin(ItemLayoutMixin.class);
        context.getClass();
        // With animations off, the static icon is shown if one was supplied. The runnable runs at
        // once if given; otherwise g is called on the illustration straight away.
        if (!isAnimatedIconEnabled(context)) {
            ((LogBuilder) logger.atInfo()
                    .withSource("com/google/android/apps/restore/common/ui/AnimatedIconHelper", "setAnimatedIconAndIllustrationPlayback", 66, "AnimatedIconHelper.kt"))
                    .log("Animated icon is disabled");
            if (num != null) {
                itemLayoutMixin.setIcon(num.intValue());
            }
            if (runnable != null) {
                runnable.run();
                return;
            } else if (lottieAnimationView != null) {
                lottieAnimationView.g();
                return;
            } else {
                return;
            }
        }
        ((LogBuilder) logger.atInfo()
                .withSource("com/google/android/apps/restore/common/ui/AnimatedIconHelper", "setAnimatedIconAndIllustrationPlayback", 53, "AnimatedIconHelper.kt"))
                .log("Setting animated icon");
        // When no illustration is passed, setting the icon is all that happens on this path.
        itemLayoutMixin.setAnimatedIcon(i, false);
        if (lottieAnimationView != null) {
            ((LogBuilder) logger.atInfo()
                    .withSource("com/google/android/apps/restore/common/ui/AnimatedIconHelper", "setAnimatedIconAndIllustrationPlayback", 56, "AnimatedIconHelper.kt"))
                    .log("Delaying the illustration animation and playing the icon animation");
            // Any pending playRunnable is removed first so it cannot fire twice. The mixin's own
            // animation view is then prepared and restarted, and playRunnable is posted again,
            // either now or after the resource-configured delay.
            itemLayoutMixin.delayPlayback = false;
            Handler handler = itemLayoutMixin.handler;
            Runnable playRunnable = itemLayoutMixin.playRunnable;
            handler.removeCallbacks(playRunnable);
            LottieAnimationView lottieAnimationView2 = itemLayoutMixin.animationView;
            if (lottieAnimationView2 != null) {
                lottieAnimationView2.e();
                lottieAnimationView2.n(0.0f, true);
                itemLayoutMixin.restartAnimation();
            }
            if (itemLayoutMixin.delayPlayback) {
                handler.postDelayed(playRunnable, itemLayoutMixin.host.getResources().getInteger(2131493012));
            } else {
                handler.post(playRunnable);
            }
            // The illustration side reads the same resource integer as the icon's delay, so it
            // starts that many milliseconds later and the icon plays first.
            int integer = context.getResources().getInteger(2131493012);
            if (runnable != null) {
                postWhenAttached(lottieAnimationView, runnable, integer);
            } else {
                // Without a runnable, the illustration itself is prepared and a ViewAction on it
                // is posted with the same delay.
                lottieAnimationView.n(0.0f, true);
                postWhenAttached(lottieAnimationView, new ViewAction(lottieAnimationView, 15), integer);
            }
        }
    }

    /**
     * Both the injected flag and the AnimationSettings check must be true. Because &&
     * short-circuits, AnimationSettings is not consulted when the flag is false.
     */
    public final boolean isAnimatedIconEnabled(Context context) {
        return ((Boolean) this.animationsEnabled.get()).booleanValue() && AnimationSettings.isEnabled(context);
    }
}
