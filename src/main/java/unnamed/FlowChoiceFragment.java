/*
 * Builds a setup screen offering a choice of restore flow: a GlifLayout with title and
 * description, an illustration, and secondary and primary buttons whose clicks go to
 * DispatchingClickListener with codes 10 and 11. The illustration is a static drawable when the
 * smart-switch system property is set, and otherwise a Lottie animation chosen by screen size.
 * Large screens also get an animated icon with illustration. The helper fields are filled by
 * HiltInjectedFragmentB's injection at attach time, before onCreateView runs, and onStart logs a
 * restore event through logger.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemProperties;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.setupdesign.GlifLayout;

import java.util.Arrays;
import java.util.function.Supplier;

public final class FlowChoiceFragment extends HiltInjectedFragmentB {
	
	public ActivityLauncher logger;
	private GlifLayout glifLayout;
	public LottieHelper restoreRepository;
    public AnimatedIconHelper illustrationHelper;
    public HintListHelper imageLoader;
    public final Supplier presenterProvider;
    /**
     * Read once in the constructor from a system property, defaulting to false when it is unset.
     */
    public final boolean useSmartSwitchFlow;

    public FlowChoiceFragment() {
        super();
        this.useSmartSwitchFlow = SystemProperties.getBoolean("restore.feature.use_samsung_smart_switch_flow", false);
        this.presenterProvider = new DeferredSupplier(this, 13);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        this.glifLayout = (GlifLayout) inflater.inflate(2131624512, parent, false);
        if(true == ProxyHolder.isFeatureEnabled()) {
            this.glifLayout.g(this.experiments.newSpecLoader(203317));
        }

        setTitleFromRes(this.glifLayout, 2132017411);
        this.glifLayout.C(2132017410);
        if(this.useSmartSwitchFlow) {
            // The animation view is hidden rather than removed, so the later large-screen block
            // still finds it and, because it is GONE, passes null.
            this.glifLayout.findViewById(2131427534).setVisibility(View.GONE);
            Drawable drawable = HashUtil.loadDrawable(this.getContext(), 2131230918);
            ImageView imageView = (ImageView)this.glifLayout.findViewById(2131427835);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageDrawable(drawable);
        }
        else {
            LottieAnimationView animationView = (LottieAnimationView)this.glifLayout.findViewById(2131427534);
            Context context = this.getContext();
            int defaultValue = ResourceConstants.DEFAULT_VALUE;
            boolean isLargeScreen = DeviceUtil.isLargeScreen(context);
            // Large screens use a different raw animation and get hints from a string array; other
            // screens let restoreRepository bind the animation.
            int rawRes = isLargeScreen ? 2131951657 : 2131951658;
            animationView.t(LottieCompositions.fromRawRes(this.getContext(), rawRes));
            if(isLargeScreen) {
                this.imageLoader.applyHints(this.getContext(), animationView, Arrays.asList(this.getContext().getResources().getStringArray(2130903043)));
            }
            else {
                this.restoreRepository.bindAnimation(animationView);
            }
        }

        Context context = this.getContext();
        int defaultValue = ResourceConstants.DEFAULT_VALUE;
        if(DeviceUtil.isLargeScreen(context)) {
            LottieAnimationView animationView = (LottieAnimationView)this.glifLayout.findViewById(2131427534);
            // The animation view is passed only while it is visible, so in the smart-switch flow
            // the illustration helper receives null.
            this.illustrationHelper.setAnimatedIconWithIllustration(this.glifLayout, 2131951672, 2131231010, animationView.getVisibility() == View.VISIBLE ? (animationView) : null);
        }

        ButtonBar buttonBar = this.glifLayout.getMixin(ButtonBar.class);
        ActionButtonBuilder secondaryButtonBuilder = new ActionButtonBuilder(this.getContext());
        secondaryButtonBuilder.text = this.getString(2132017238);
        secondaryButtonBuilder.listener = new DispatchingClickListener(this, 10);
        secondaryButtonBuilder.buttonType = 7;
        secondaryButtonBuilder.theme = 2132083628;
        // The secondary button is set before the primary one; both go on the button bar mixin
        // taken from the layout.
        buttonBar.setSecondaryButton(secondaryButtonBuilder.build(), false);
        ActionButtonBuilder primaryButtonBuilder = new ActionButtonBuilder(this.getContext());
        primaryButtonBuilder.setText(2132018421);
        primaryButtonBuilder.listener = new DispatchingClickListener(this, 11);
        primaryButtonBuilder.buttonType = 5;
        primaryButtonBuilder.theme = 2132083627;
        buttonBar.setPrimaryButton(primaryButtonBuilder.build());
        return this.glifLayout;
    }

    @Override
    public final SetupScreen getScreenType() {
        return SetupScreen.FLOW_CHOICE;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, so returning to this screen logs the event again.
        this.logger.logRestoreEvent(11, 1, RestoreTransport.RESTORE_TRANSPORT_UNSPECIFIED);
    }
}
