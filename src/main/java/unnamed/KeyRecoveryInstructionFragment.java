/*
 * Shows the key recovery instruction screen for a named device, with primary and secondary buttons
 * and an animated illustration. In desktop mode, when the config allows it, an extra Lottie
 * animation is added. The shouldPlayAnimation flag links the lifecycle: onPause records whether
 * the view's r() is true. onResume and the load listener only call g() while the flag is set, and
 * the flag survives recreation through the saved instance state. Without a device name argument no
 * view is produced.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.view.SudLottieAnimationView;

import java.util.function.Supplier;

public final class KeyRecoveryInstructionFragment extends Hilt_KeyRecoveryInstructionFragment {
    private static final ClassLogger logger = ClassLogger.forPath("com/google/android/apps/pixelmigrate/cloudrestore/ui/KeyRecoveryInstructionFragment");
    public AnimatedIconHelper animatedIconHelper;
    public SudLottieAnimationView animationView;
    /**
     * Starts true so a new screen plays its animation; onPause overwrites it and onCreate may
     * restore a saved value.
     */
    public boolean shouldPlayAnimation = true;
    public final Supplier callbackSupplier = new DeferredSupplier(this, 10);

    @Override
    public final SetupScreen getScreenType() {
        return SetupScreen.KEY_RECOVERY_INSTRUCTION;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        String string = arguments.getString("ARG_DEVICE_NAME");
        initScreenLogging(RestoreSetupUtils.toActivityName(3));
        // A missing device name is only logged as a warning. Returning null leaves the fragment
        // with no view and skips all further setup, including the icon and the animation.
        if (string == null) {
            ((LogCall) ((LogCall) logger.atWarning()).withSourceLocation("com/google/android/apps/pixelmigrate/cloudrestore/ui/KeyRecoveryInstructionFragment", "onCreateView", 87, "KeyRecoveryInstructionFragment.java")).log("deviceName = null");
            return null;
        }
        ScreenLayoutBuilder screenLayoutBuilder = new ScreenLayoutBuilder(this, layoutInflater, viewGroup);
        screenLayoutBuilder.title = getString(2132017611, string);
        // The second description is used only when the streamlined flag is on and the arguments
        // mark an enterprise flow; every other combination uses the first.
        screenLayoutBuilder.setDescriptionRes((!RestoreConfigHolder.isEnableStreamlinedLaserFlowBackupAndRestore() || !arguments.getBoolean("ARG_IS_ENTERPRISE_FLOW")) ? 2132017609 : 2132017610);
        screenLayoutBuilder.setPrimaryButton(2132018421, new TaskRunner(this, 8));
        screenLayoutBuilder.setSecondaryButton(2132017239, new TaskRunner(this, 9));
        GlifLayout build = screenLayoutBuilder.build();
        // The desktop animation needs both desktop mode and the config switch; otherwise
        // animationView stays null and the pause and resume handlers skip it.
        if (AppNameProvider.isDesktopMode(requireContext()) && RestoreConfigHolder.instance.getConfig().isConfirmScreenLockDesktopAnimation()) {
            ViewGroup viewGroup2 = (ViewGroup) build.findViewById(2131428343);
            // The container must exist, have at least one child, and have a FrameLayout as its
            // first child; any other layout shape leaves the animation out.
            if (!(viewGroup2 == null || viewGroup2.getChildCount() <= 0 || !(viewGroup2.getChildAt(0) instanceof FrameLayout))) {
                FrameLayout frameLayout = (FrameLayout) viewGroup2.getChildAt(0);
                this.animationView = new SudLottieAnimationView(new ContextThemeWrapper(requireContext(), 2132084334));
                int dimensionPixelSize = getResources().getDimensionPixelSize(2131166936);
                int dimensionPixelSize2 = getResources().getDimensionPixelSize(2131166937);
                this.animationView.setMaxWidth(dimensionPixelSize);
                this.animationView.setMinimumHeight(dimensionPixelSize2);
                this.animationView.setAdjustViewBounds(true);
                this.animationView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                this.animationView.o(-1);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Gravity 17 is Gravity.CENTER, so the view is centred inside the frame.
                layoutParams.gravity = 17;
                this.animationView.setLayoutParams(layoutParams);
                // The view is attached before the listener and composition are set, so a failure
                // caught below still leaves an attached view in the frame.
                frameLayout.addView(this.animationView);
                try {
                    this.animationView.s(new KeyRecoveryAnimationListener(this));
                    DesktopAnimation desktopAnimation = DesktopAnimation.instance;
                    LottieAnimationView lottieAnimationView = this.animationView;
                    Context context = lottieAnimationView.getContext();
                    // Night mode is active when the UI mode night bits are set
                    boolean isNightMode = (context.getResources().getConfiguration().uiMode & 0x30) == 32;
                    IndexResponseWrapper.applyAnimation(desktopAnimation, lottieAnimationView, isNightMode, IndexResponseWrapper.resolveAnimation(desktopAnimation, lottieAnimationView.getContext()));
                } catch (NullPointerException | Resources.NotFoundException | IllegalStateException e2) {
                    ErrorReporter.logException(logger.atSevere(), "Fail to display desktop animation", "com/google/android/apps/pixelmigrate/cloudrestore/ui/KeyRecoveryInstructionFragment", "onCreateView", '\u008e', "KeyRecoveryInstructionFragment.java", e2);
                }
            }
        }
        // The illustration is chosen by the fragment's own night-mode check, separately from the
        // uiMode test used for the desktop animation.
        this.animatedIconHelper.setAnimatedIconWithIllustration(build, 2131951676, Integer.valueOf(true != isNightModeEnabled(requireContext()) ? 2131231077 : 2131231076), null);
        build.v().setMaxLines(Integer.MAX_VALUE);
        if (ProxyHolder.isFeatureEnabled()) {
            build.g(EventLogger2.create(203291));
        }
        return build;
    }

    @Override
    public final void onPause() {
        super.onPause();
        SudLottieAnimationView sudLottieAnimationView = this.animationView;
        boolean z = false;
        // With no animation view the flag becomes false, so onResume tries no playback.
        if (sudLottieAnimationView != null && sudLottieAnimationView.r()) {
            z = true;
        }
        this.shouldPlayAnimation = z;
        SudLottieAnimationView sudLottieAnimationView2 = this.animationView;
        if (sudLottieAnimationView2 != null) {
            sudLottieAnimationView2.f();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SudLottieAnimationView sudLottieAnimationView = this.animationView;
        // Playback resumes only when a view exists, the flag is set, and the view is visible.
        if (sudLottieAnimationView != null && this.shouldPlayAnimation && sudLottieAnimationView.getVisibility() == View.VISIBLE) {
            this.animationView.g();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Saves the flag so a recreated fragment keeps the same play state.
        bundle.putBoolean("should_play_animation", this.shouldPlayAnimation);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (bundle != null) {
            // Defaults to true when the key is absent, matching the field's initial value.
            this.shouldPlayAnimation = bundle.getBoolean("should_play_animation", true);
        }
    }
}
