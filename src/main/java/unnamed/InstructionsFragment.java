/*
 * Builds an instructions screen that adds an animation with hint text only on expressive layouts,
 * and logs a screen event from onStart. animationHelper must be assigned before the view is
 * created, and targetEventLogger before the fragment starts.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.setupdesign.GlifLayout;

import java.util.Arrays;

public final class InstructionsFragment extends HiltFragmentInjectBase {
    public HintListHelper animationHelper;
    public ActivityLauncher targetEventLogger;

    @Override
    public final SetupScreen getScreenType() {
        return SetupScreen.INSTRUCTIONS;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        final GlifLayout view = (GlifLayout) inflater
                .inflate(2131624015, container, false);
        if (ProxyHolder.isFeatureEnabled()) {
            view.g(EventLogger2.forScreen(203321));
        }
        if (DeviceUtil.useExpressiveLayout(requireContext())) {
            view.k(ItemLayoutMixin.class).applyExpressiveLayout();
        }
        setTitleFromRes(view, 2132017546);
        initScreenLogging(
                RestoreSetupUtils.toActivityName(8));
        LottieAnimationView animationView = (LottieAnimationView) view
                .findViewById(2131428544);
        // The animation is loaded and given the string-array hints only when the expressive layout
        // applies; otherwise the view is hidden.
        if (DeviceUtil.useExpressiveLayout(requireContext())) {
            animationView.setVisibility(View.VISIBLE);
            animationView.i(2131951618);
            HintListHelper helper = animationHelper;
            helper.applyHints(requireContext(), animationView,
                    Arrays.asList(requireContext().getResources().getStringArray(2130903043)));
        } else {
            animationView.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Logged on each start with the same codes, so returning to the screen logs the event
        // again.
        targetEventLogger.logEvent(5, 2,
                RestoreTransport.RESTORE_TRANSPORT_USB);
    }
}
