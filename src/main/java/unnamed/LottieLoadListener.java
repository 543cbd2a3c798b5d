/*
 * Lottie success listener for the education card. It logs, passes a string-array resource to
 * HintListHelper for the animation view, calls the view's g, and then fades the container in with
 * EducationContentHelper.fadeIn.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

public final class LottieLoadListener implements CompositionLoadListener {
    public final LottieAnimationView animationView;

    public final LinearLayout container;

    public LottieLoadListener(LottieAnimationView animationView, LinearLayout container) {
        this.animationView = animationView;
        this.container = container;
    }

    @Override
    public final void onLoadSuccess() {
        ((LogBuilder) EducationContentHelper.logger.atInfo().withCaller("com/google/android/apps/restore/onboarding/setupcompanion/landing/EducationContentHelper", "loadEducationMedia$<anonymous>", 85, "EducationContentHelper.kt"))
                .log("Lottie load SUCCESSFUL and marking the education container as visible");

        LottieAnimationView view = animationView;
        Context context = view.getContext();
        // The array is read from the animation view's context, and the helper call and g both run
        // before the container becomes visible.
        String[] stringArray = context.getResources().getStringArray(2130903043);
        List list = CollectionUtils2.asList(stringArray);
        HintListHelper.get().applyHints(context, view, list);
        view.g();
        EducationContentHelper.fadeIn(container);
    }
}
