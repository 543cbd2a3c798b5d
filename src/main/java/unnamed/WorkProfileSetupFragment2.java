/*
 * Builds the work-profile setup screen's view: a titled layout with an animation, an illustrated
 * icon and a two-button footer, then starts screen logging. animatedIconHelper must be set before
 * L runs, and so must hintListHelper or lottieHelper, depending on the branch taken.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.setupdesign.GlifLayout;

import java.util.Arrays;
import java.util.function.Supplier;

/**
 * Work profile setup screen. It picks one of two Lottie animations, and the matching helpers, from
 * DeviceUtil.useAlternateContent.
 */
public final class WorkProfileSetupFragment2 extends D2dFragmentBase {
    public AnimatedIconHelper animatedIconHelper;
    public HintListHelper hintListHelper;
    public LottieHelper lottieHelper;
    final Supplier remoteModule = new LazyProvider(this, 0);

    private final void setLottieAnimation(LottieAnimationView animationView, int lottieResId) {
        // The composition comes from the raw resource and is loaded with the context from z().
        animationView.t(LottieCompositions.fromRawRes(this.z(), lottieResId));
    }

    @Override
    public final View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the returned layout becomes the fragment's view.
        GlifLayout v = (GlifLayout)inflater.inflate(2131624057, container, false);
        // An element id is attached to the layout only when the feature check passes.
        if (ProxyHolder.isFeatureEnabled()) {
            v.g(EventLogger2.forId(203320));
        }
        this.setTitleFromRes(v, 2132018561);
        LottieAnimationView anxiation = v.findViewById(R.id.lottie_view);
        // The alternate-content check picks both the animation and its helper: hints from a string
        // array in one case, lottieHelper setup in the other.
        if (DeviceUtil.useAlternateContent(this.z())) {
            this.setLottieAnimation(anxiation, 2131951712);
            Context context = this.z();
            this.hintListHelper.applyHints(context, anxiation, Arrays.asList(context.getResources().getStringArray(2130903043)));
        } else {
            this.setLottieAnimation(anxiation, 2131951711);
            this.lottieHelper.setUp(anxiation);
        }
        // A fallback icon is passed only for alternate content; otherwise null is passed.
        Integer fallbackIconRes = DeviceUtil.useAlternateContent(z()) ? Integer.valueOf(2131231146) : null;
        AnimatedIconHelper iconHelper = animatedIconHelper;
        iconHelper.setAnimatedIconWithIllustration(v, 2131951678, fallbackIconRes, anxiation);
        // The primary button is added through v with false and the secondary through u; each gets
        // its own ViewClickListener and its own c and d values.
        nbn buttonBar = v.k(nbn.class);
        DimmingFooterButtonBuilder primaryAction = new DimmingFooterButtonBuilder(z());
        primaryAction.b(2132017898);
        primaryAction.b = new ViewClickListener(this, 0);
        primaryAction.c = 7;
        primaryAction.d = 2132083628;
        buttonBar.v(primaryAction.a(), false);
        DimmingFooterButtonBuilder secondaryAction = new DimmingFooterButtonBuilder(this.z());
        secondaryAction.b(2132018421);
        secondaryAction.b = new ViewClickListener(this, 2);
        secondaryAction.c = 5;
        secondaryAction.d = 2132083627;
        buttonBar.u(secondaryAction.a());
        initScreenLogging(RestoreSetupUtils.toActivityName(37));
        return (View)v;
    }

    @Override
    public final SetupScreen getScreenType() {
        return SetupScreen.WORK_PROFILE_SETUP;
    }
}
