/*
 * Runs the USB transfer setup page as a series of animated steps held in animationState.
 * onCreateView needs the shared D2dMigrateState: it builds the flippers and button bar, picks a
 * first step from the saved sub-status or the launch arguments, and calls showState. showState
 * either loads a Lottie composition and leaves the rest to an AnimationLoadedListener, or calls
 * updateLayoutAndState directly. updateLayoutAndState redraws the title, body, buttons, adapter
 * hint and animation, writes the step back to migrateState and logs metrics. onNextClicked
 * advances with nextState, onStop detaches the pending load listener, and onDestroyView drops the
 * view references.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemProperties;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.airbnb.lottie.LottieAnimationView;
import androidx.core.content.ContextCompat;
import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupcompat.logging.SetupMetric;
import com.google.android.setupdesign.GlifLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Supplier;

public final class UsbFragment extends MigratePageFragment {
    public static final GoogleClassNameLogger LOG = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/ui/usb/UsbFragment");
    public static final Logger2 logger = Logger2.forPath("com/google/android/apps/pixelmigrate/migrate/ui/usb/UsbFragment");
    /**
     * Primary button for the current step. It is replaced on each update and stays null for steps
     * with ordinal 5 or 6, which get no next button.
     */
    private ActionButton nextButton;
    /**
     * Secondary button for the current step. It is hidden and rebuilt on each update, and stays
     * null at ordinal 1 after setup.
     */
    private ActionButton otherWaysButton;
    /**
     * Comes from the is_predefined_ios argument and picks the animation, title, body and
     * illustration variants and the logged source type.
     */
    boolean isPredefinedIos;
    /**
     * Holds one title child per state, and the displayed child index is the state ordinal.
     */
    private ViewFlipper titleFlipper;
    /**
     * Content pages that slide on each state change; updateLayoutAndState calls showNext and then
     * fills the child that becomes current.
     */
    private ViewFlipper contentFlipper;
    public RestoreOptions restoreOptions;
    /**
     * The current step. It is set in onCreateView and again at the end of each
     * updateLayoutAndState, and getScreenType, canGoBack, onNextClicked and isFinalStep read it.
     */
    public UsbAnimationState animationState;
    public boolean isDeferred;
    /** Whether the source phone was connected before this page opened (the launch argument); back navigation reads it. */
    public boolean wasSourceDeviceConnected;
    /**
     * True only when the launch intent has the skipped_flow_choice extra and skippedFlowFlag is
     * on. It can make the first state COPY_YOUR_DATA_LOOP and it gates canGoBack.
     */
    public boolean skippedFlowChoice;
    /**
     * Needs dialogFlowFlag plus either the skipped_flow_choice extra or a deferred launch.
     */
    public boolean skippedFlowOrDeferred;
    public boolean isQuickStart;
    public boolean hasFallbackFlow;
    public D2dMigrateState migrateState;
    public MetricsEventWriter interactionLogger;
    public ActivityLauncher activityLauncher;
    /**
     * The pending animation load and its listener, kept so onStop can detach the listener from the
     * task.
     */
    private CompositionTask compositionTask;
    private CompositionListener compositionListener;
    private ButtonBar buttonBar;
    private GlifLayout layout;
    public LoggingHelper2 visualLogger;
    public LoggingHelper loggingHelper;
    public LottieHelper lottieHelper;
    public HintListHelper hintListHelper;
    public final Supplier stateSupplier = new FragmentHostSupplier(this, 16);

    /**
     * Passed to getAnimationRes to pick the animation, and also the first check inside
     * hasUsbAdapter.
     */
    private final boolean isSupportedDevice() {
        return RestoreSetupUtils.hasPixelExperienceFeature(getContext());
    }

    /** Whether the context shows the dark theme: animations are cached and illustrations drawn per theme. */
    private static boolean themeVariant(Context context) {
        return (context.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK)
                == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.layout = (GlifLayout) inflater.inflate(2131624043, container, false);
        // Title auto-sizing is turned off. The title gets the mixin's fixed size and line height,
        // and the mixin's pre-draw listeners are removed from the title view and the list cleared,
        // so none of them resize the title later; this happens only when a title view exists.
        TextAppearanceMixin textAppearanceMixin = this.layout.getMixin(TextAppearanceMixin.class);
        textAppearanceMixin.autoSize = false;
        TextView textView = textAppearanceMixin.getTitleView();
        if (textView != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textAppearanceMixin.titleTextSize);
            textView.setLineHeight(textAppearanceMixin.titleLineHeight);
            ArrayList listeners = textAppearanceMixin.preDrawListeners;
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                ViewTreeObserver.OnPreDrawListener listener = (ViewTreeObserver.OnPreDrawListener) listeners.get(i);
                textView.getViewTreeObserver().removeOnPreDrawListener(listener);
            }
            listeners.clear();
        }
        // Without a D2dMigrateState only a warning is logged and the bare layout is returned.
        // migrateState, the flippers, the button bar and animationState then stay unset, and the
        // other methods here read them.
        if (D2dMigrateState.findInstance().isPresent()) {
            this.migrateState = D2dMigrateState.findInstance().get();
            Context context = getContext();
            int defaultId = ResourceConstants.DEFAULT_ID;
            if (DeviceUtil.isNewDesign(context)) {
                this.layout.getMixin(ItemLayoutMixin.class).setIllustration(2131231010);
            }
            this.titleFlipper = (ViewFlipper) this.layout.findViewById(2131427430);
            // The content flipper is inflated without being attached and then added by hand:
            // appended to the main column on large screens, otherwise placed first (index 0) in
            // the other container.
            if (DeviceUtil.isLargeScreen(getActivity())) {
                LinearLayout mainLayout = (LinearLayout) this.layout.findViewById(2131428350);
                ViewFlipper viewFlipper = (ViewFlipper) inflater.inflate(2131623990, mainLayout, false);
                this.contentFlipper = viewFlipper;
                mainLayout.addView(viewFlipper);
            } else {
                LinearLayout legacyLayout = (LinearLayout) this.layout.findViewById(2131428543);
                ViewFlipper viewFlipper = (ViewFlipper) inflater.inflate(2131623990, legacyLayout, false);
                this.contentFlipper = viewFlipper;
                legacyLayout.addView(viewFlipper, 0);
            }
            this.isDeferred = arguments.getBoolean("is_deferred");
            boolean wasConnectedBefore = arguments.getBoolean("was_source_device_connected_previously");
            this.wasSourceDeviceConnected = wasConnectedBefore;
            this.skippedFlowChoice = getActivity().getIntent().getBooleanExtra("skipped_flow_choice", false) && FeatureFlags.skippedFlowFlag.get();
            this.skippedFlowOrDeferred = FeatureFlags.dialogFlowFlag.get() && (getActivity().getIntent().getBooleanExtra("skipped_flow_choice", false) || this.isDeferred);
            Activity activity = getActivity();
            // Asks for storage write access when it is not yet granted; 27 is the request code
            // that the permission result carries back.
            if (activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 27);
            }
            // Hidden here; updateLayoutAndState shows it again whenever layout.M() returns true.
            this.layout.v().setVisibility(View.GONE);
            // Kept for later button changes. Its buttons start hidden, and refresh applies that.
            ButtonBar bar = this.layout.getMixin(ButtonBar.class);
            this.buttonBar = bar;
            bar.buttonsVisible = false;
            bar.refresh();
            // The screen key and metrics logger are used by every metric call on this page, and
            // the same toActivityName(16) also prefixes the per-screen metric names.
            this.screenKey = ScreenKey.a(RestoreSetupUtils.toActivityName(16), getContext());
            this.metricsLogger = SetupLogger.getInstance(getContext());
            this.isQuickStart = arguments.getBoolean("is_quick_start");
            this.isPredefinedIos = arguments.getBoolean("is_predefined_ios");
            this.hasFallbackFlow = arguments.getBoolean("has_fallback_flow");
            // The first step is chosen in priority order. A saved sub-status from migrateState
            // comes first, then CONNECT_BOTH_PHONES for quick start or an earlier connection, then
            // MISSING_DATA_LOOP if deferred, then COPY_YOUR_DATA_LOOP if the flow choice was
            // skipped, and otherwise USE_OLD_PHONE. For example, a deferred launch that also
            // skipped the choice starts at MISSING_DATA_LOOP.
            UsbAnimationState initialState;
            if (this.migrateState.getUiSubStatus() != null) {
                initialState = this.migrateState.getUiSubStatus();
            } else if (this.isQuickStart) {
                initialState = UsbAnimationState.CONNECT_BOTH_PHONES;
            } else if (wasConnectedBefore) {
                initialState = UsbAnimationState.CONNECT_BOTH_PHONES;
            } else if (this.isDeferred) {
                initialState = UsbAnimationState.MISSING_DATA_LOOP;
            } else if (this.skippedFlowChoice) {
                initialState = UsbAnimationState.COPY_YOUR_DATA_LOOP;
            } else {
                initialState = UsbAnimationState.USE_OLD_PHONE;
            }
            this.animationState = initialState;
            // With initial=true the flipper slide animations are skipped, so the forward value has
            // no effect here.
            showState(true, true, initialState);
            // View event 188250 goes through layout.g when ProxyHolder's feature is on, and
            // through visualLogger otherwise.
            if (RetryFlagsHolder.isGilEnabled()) {
                if (ProxyHolder.isFeatureEnabled()) {
                    this.layout.g(EventLogger2.forId(188250));
                } else {
                    this.visualLogger.logView(this.layout, EventLogger2.forId(188250));
                }
            }
            return this.layout;
        }
        ((LogApi) ((LogApi) logger.atWarning())
                .withLogSite("com/google/android/apps/pixelmigrate/migrate/ui/usb/UsbFragment", "onCreateView", 178,
                "UsbFragment.java"))
                .log("Fragment started without an instance of D2dMigrateState, should exist soon.");
        return this.layout;
    }

    /**
     * The step is logged before moving on, because getScreenType and isFinalStep read the state
     * being left. The copy screen logs (2, 2) and a Restore metric, and the final step logs (12,
     * 2). Then the page moves forward to the next state, which depends on whether a USB adapter is
     * present.
     */
    public final void onNextClicked() {
        if (getScreenType() == SetupScreen.USB_COPY_APPS_AND_DATA) {
            this.activityLauncher.logStep(2, 2);
            if (BackupFlagHolder.isBackupFlagEnabled()) {
                this.metricsLogger.logMetrics(this.screenKey, SetupMetric.b("Restore", true));
            }
        } else if (isFinalStep()) {
            this.activityLauncher.logStep(12, 2);
        }
        showState(false, true, this.animationState.nextState(hasUsbAdapter()));
    }

    // guess: FragmentClickListener's "legacy device" check, whose cancel dialog then says a transfer
    // is under way: taken as a source device having been connected
    public final boolean isLegacyDevice() {
        return this.wasSourceDeviceConnected;
    }

    /**
     * Returns true only when the flow choice was skipped and the step has ordinal 1, which is one
     * of the two steps shown as the copy screen.
     */
    @Override
    public final boolean canGoBack() {
        return this.skippedFlowChoice && this.animationState.ordinal() == 1;
    }

    /**
     * Picks how the step's visual is drawn. A dynamic illustration is used when the flag is on, a
     * context exists, AppNameProvider supports it and the state has one. Otherwise a static
     * drawable is used when getDrawableRes is non-zero, and failing that a Lottie animation is
     * loaded from raw resources.
     */
    public final void showState(boolean initial, boolean forward, UsbAnimationState state) {
        boolean dynamicEnabled = IllustrationFlags.INSTANCE.flags().useDynamicIllustration();
        boolean useDynamic = false;
        if (dynamicEnabled) {
            Context context = getContext();
            if (context != null && AppNameProvider.supportsDynamicIllustration(context) && state.getIllustration() != null) {
                useDynamic = true;
            }
        }
        if (state.getDrawableRes(getContext()) == 0 && !useDynamic) {
            Context context = getContext();
            // The cache key joins the animation resource id with the dark-theme flag. For example,
            // resource id 5 gives animation_id_5true in dark mode and animation_id_5false in light
            // mode.
            this.compositionTask = CompositionFactory.load(RawResources.open(context, state.getAnimationRes(context, isSupportedDevice(), this.isQuickStart, this.isPredefinedIos)),
                    "animation_id_" + state.getAnimationRes(getContext(), isSupportedDevice(), this.isQuickStart, this.isPredefinedIos) + themeVariant(getContext()));
            // The listener receives the same initial, forward and state values, and it is stored
            // so onStop can remove it from the task.
            AnimationLoadedListener listener = (AnimationLoadedListener) (this.compositionListener = new AnimationLoadedListener(this, initial, forward, state));
            this.compositionTask.addListener(listener);
        } else {
            // Dynamic and drawable steps need no composition, so the update runs at once with
            // null.
            updateLayoutAndState(initial, forward, null, state, useDynamic);
        }
    }

    @Override
    public final SetupScreen getScreenType() {
        SetupScreen screen;
        // Maps ordinals to screens. Ordinals 0 and 1 share the copy screen, and any ordinal past 6
        // throws a NullPointerException from throw null.
        switch (this.animationState.ordinal()) {
            case 0:
            case 1:
                screen = SetupScreen.USB_COPY_APPS_AND_DATA;
                break;
            case 2:
                screen = SetupScreen.USB_USE_OLD_PHONE;
                break;
            case 3:
                screen = SetupScreen.USB_FIND_CABLE;
                break;
            case 4:
                screen = SetupScreen.USB_PLUG_INTO_OLD_PHONE;
                break;
            case 5:
                screen = SetupScreen.USB_CONNECT_BOTH_PHONES;
                break;
            case 6:
                screen = SetupScreen.USB_CONNECT_ADAPTER_CABLE;
                break;
            default:
                throw null;
        }
        return screen;
    }

    public final void updateLayoutAndState(boolean initial, boolean forward, LottieComposition composition, UsbAnimationState state, boolean useDynamic) {
        // Slide direction uses forward XOR right-to-left. A true result picks the app's own pair
        // of animations, so forward moves in left-to-right layouts and backward moves in
        // right-to-left layouts use them; the other two cases use the platform
        // slide-in-left/slide-out-right pair. For example, forward=true with RTL gives true XOR
        // true = false, which selects the platform pair.
        if (!initial) {
            ViewFlipper flipper = this.contentFlipper;
            if (forward ^ getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                flipper.setInAnimation(getContext(), 2130772022);
                flipper.setOutAnimation(getContext(), 2130772023);
            } else {
                flipper.setInAnimation(getContext(), android.R.anim.slide_in_left);
                flipper.setOutAnimation(getContext(), android.R.anim.slide_out_right);
            }
        }
        // The title flipper must hold one child for each state, in ordinal order.
        this.titleFlipper.setDisplayedChild(state.ordinal());
        boolean optionsAvailable = this.restoreOptions.available;
        boolean wifiRestore;
        // wifiRestore is true when the restore error is the Android Wi-Fi type or the restore step
        // is 7, but only while restore options are unavailable. It feeds matchesQuickStart and
        // getIllustrationRes.
        if ((this.migrateState.getRestoreError() != null && this.migrateState.getRestoreError() == RestoreType.RESTORE_TYPE_ANDROID_WIFI
                || this.migrateState.getRestoreStep() == 7) && !optionsAvailable) {
            wifiRestore = true;
        } else {
            wifiRestore = false;
        }

        boolean quickStart = this.isQuickStart;
        boolean predefinedIos = this.isPredefinedIos;
        boolean aborted = this.migrateState.isAborted();
        int ordinal = state.ordinal();
        // Title resource: ordinal 5 keeps the default unless matchesQuickStart accepts the
        // quick-start, iOS, Wi-Fi and abort inputs, in which case it uses the alternate. Every
        // other ordinal takes its own entry, and an ordinal past 6 throws.
        int titleRes = 2132017477;
        if (ordinal != 5) {
            switch (state.ordinal()) {
                case 0:
                    titleRes = 2132017496;
                    break;
                case 1:
                    titleRes = 2132017411;
                    break;
                case 2:
                    titleRes = 2132017494;
                    break;
                case 3:
                    titleRes = 2132017492;
                    break;
                case 4:
                    titleRes = 2132017497;
                    break;
                case 5:
                    break;
                case 6:
                    titleRes = 2132017481;
                    break;
                default:
                    throw null;
            }
        } else if (true == UsbAnimationState.matchesQuickStart(quickStart, predefinedIos, wifiRestore, aborted)) {
            titleRes = 2132017479;
        }

        boolean bodyQuickStart = this.isQuickStart;
        boolean bodyPredefinedIos = this.isPredefinedIos;
        boolean bodyAborted = this.migrateState.isAborted();
        int bodyRes;
        // Body resource, where 0 means the description view is hidden further down. Ordinal 4
        // never has a body. Ordinal 5 has one only for quick start: the predefined-iOS text, or
        // one of two texts chosen by matchesQuickStart.
        switch (state.ordinal()) {
            case 0:
                bodyRes = 2132017495;
                break;
            case 1:
                bodyRes = 2132017410;
                break;
            case 2:
                bodyRes = 2132017493;
                break;
            case 3:
                bodyRes = 2132017491;
                break;
            case 5:
                if (bodyQuickStart) {
                    bodyRes = bodyPredefinedIos ? 2132017476
                            : UsbAnimationState.matchesQuickStart(true, false, wifiRestore, bodyAborted) ? 2132017478 : 2132017475;
                    break;
                }
                // Without quick start this state has no body text.
            case 4:
                bodyRes = 0;
                break;
            case 6:
                bodyRes = 2132017480;
                break;
            default:
                throw null;
        }

        // Secondary-button text, used only when restore options are unavailable. Ordinal 4 keeps
        // the default, ordinals 0 and 1 ask otherWaysTextRes with the quick-start and post-setup
        // flags, and ordinal 5 changes the text only for quick start before a connection exists.
        boolean hasAdapter = hasUsbAdapter();
        boolean otherWaysQuickStart = this.isQuickStart;
        boolean fallbackFlow = this.hasFallbackFlow;
        boolean connectionEstablished = this.migrateState.isConnectionEstablished();
        boolean postSetup = inPostSetup();
        int ordinal1 = state.ordinal();
        int newFlowOtherWaysRes = 2132017499;
        int otherWaysRes = 2132017473;
        switch (ordinal1) {
            case 0:
                otherWaysRes = UsbAnimationState.otherWaysTextRes(otherWaysQuickStart, postSetup);
                break;
            case 1:
                otherWaysRes = UsbAnimationState.otherWaysTextRes(otherWaysQuickStart, postSetup);
                break;
            case 2:
                otherWaysRes = 2132017918;
                break;
            case 3:
                otherWaysRes = 2132017489;
                break;
            case 4:
                break;
            case 5:
                if (otherWaysQuickStart && !connectionEstablished) {
                    // With the connect-both refactor flag, post-setup uses otherWaysTextRes(true,
                    // true); during setup, a fallback flow uses the new-flow text and otherwise
                    // otherWaysTextRes(true, false) is used. Without the flag, the text changes
                    // only when there is neither an adapter nor a fallback flow.
                    if (MigrationFlagsProvider.INSTANCE.getFlags().enableConnectBothDevicesUiRefactor()) {
                        boolean usePostSetup;
                        if (!postSetup) {
                            if (fallbackFlow) {
                                otherWaysRes = 2132017499;
                                break;
                            }
                            usePostSetup = false;
                        } else {
                            usePostSetup = true;
                        }
                        otherWaysRes = UsbAnimationState.otherWaysTextRes(true, usePostSetup);
                        break;
                    }
                    if (!hasAdapter && !fallbackFlow) {
                        otherWaysRes = UsbAnimationState.otherWaysTextRes(true, postSetup);
                    }
                }
                break;
            case 6:
                otherWaysRes = 2132017474;
                // Quick start at ordinal 6: with the adapter flow flag on and in post-setup,
                // otherWaysTextRes(true, true) is used even when there is a fallback flow. In
                // every other case a fallback flow keeps the ordinal-6 default, because the plain
                // break leaves the switch and not just the labeled block; without a fallback flow,
                // otherWaysTextRes(true, postSetup) is used.
                if (otherWaysQuickStart) {
                    resolve: {
                        if (FeatureFlags2.useAdapterFlow()) {
                            if (postSetup) {
                                postSetup = true;
                                break resolve;
                            }
                            postSetup = false;
                        }
                        if (fallbackFlow) {
                            break;
                        }
                    }
                    otherWaysRes = UsbAnimationState.otherWaysTextRes(true, postSetup);
                }
                break;
            default:
                throw null;
        }

        int illustrationRes = state.getIllustrationRes(getContext(), this.isQuickStart, this.isPredefinedIos, wifiRestore, this.migrateState.isAborted());
        this.layout.getMixin(ItemLayoutMixin.class).setIllustration(illustrationRes);
        // Old buttons are hidden and dropped, so each update builds fresh ones bound to the new
        // step.
        ActionButton previousNextButton = this.nextButton;
        if (previousNextButton != null) {
            previousNextButton.setVisibility(View.GONE);
            this.nextButton = null;
        }
        ActionButton previousOtherWaysButton = this.otherWaysButton;
        if (previousOtherWaysButton != null) {
            previousOtherWaysButton.setVisibility(View.GONE);
            this.otherWaysButton = null;
        }
        int ordinal2 = state.ordinal();
        // Steps with ordinal 5 or 6 get no next button. The others get one whose click goes to a
        // FragmentClickListener built with code 13.
        if (ordinal2 != 5 && ordinal2 != 6) {
            ActionButtonBuilder builder = new ActionButtonBuilder(getContext());
            builder.setText(2132018421);
            builder.listener = new FragmentClickListener(this, 13);
            builder.buttonType = 5;
            builder.theme = 2132083627;
            ActionButton button = this.nextButton = builder.build();
            this.buttonBar.setPrimaryButton(button);
            this.nextButton.setVisibility(View.VISIBLE);
            if (RetryFlagsHolder.isGilEnabled() && !ProxyHolder.isFeatureEnabled()) {
                this.visualLogger.attach(this.buttonBar.getPrimaryButtonView(), EventLogger2.forId(188251));
            }
        }
        Context context = getContext();
        AbstractLogger log;
        // At ordinal 1 after setup the other-ways button stays hidden; in all other cases it is
        // built and shown. Both branches set log, which is reused below for the state log.
        if (state.ordinal() == 1 && SetupStateUtils.isPostSetup(context)) {
            log = UsbFragment.logger;
            ((LogApi) ((LogApi) log.atInfo())
                    .withLogSite("com/google/android/apps/pixelmigrate/migrate/ui/usb/UsbFragment",
                    "shouldShowOtherWaysToRestoreButton", 704, "UsbFragment.java"))
                    .log("Other ways to restore button hidden. State should hide button");
        } else {
            log = UsbFragment.logger;
            ((LogApi) ((LogApi) log.atInfo())
                    .withLogSite("com/google/android/apps/pixelmigrate/migrate/ui/usb/UsbFragment",
                    "shouldShowOtherWaysToRestoreButton", 707, "UsbFragment.java"))
                    .log("Other ways to restore button is shown");
            ActionButtonBuilder builder = new ActionButtonBuilder(getContext());
            builder.listener = new FragmentClickListener(this, 12);
            builder.buttonType = 7;
            builder.theme = 2132083628;
            this.otherWaysButton = builder.build();
            boolean available = this.restoreOptions.available;
            ActionButton otherWays = this.otherWaysButton;
            // With restore options available, the text ignores the step: the new-flow text under
            // the connect-both refactor flag, and a fixed text otherwise.
            if (available) {
                otherWays.setText(getString(true != MigrationFlagsProvider.INSTANCE.getFlags().enableConnectBothDevicesUiRefactor() ? 2132017498 : newFlowOtherWaysRes));
            } else {
                otherWays.setText(getString(otherWaysRes));
            }
            this.buttonBar.setSecondaryButton(this.otherWaysButton, false);
            this.otherWaysButton.setVisibility(View.VISIBLE);
            if (RetryFlagsHolder.isGilEnabled() && !ProxyHolder.isFeatureEnabled()) {
                this.visualLogger.attach(this.buttonBar.getSecondaryButtonView(), EventLogger2.forId(188252));
            }
        }
        ViewStub adapterStub = (ViewStub) this.layout.findViewById(2131427646);
        View adapterView = this.layout.findViewById(2131427644);
        View adapterViewAlt = this.layout.findViewById(2131427645);
        if (adapterView == null) {
            adapterView = adapterViewAlt;
        }
        // The adapter hint shows only under the refactor flag, at CONNECT_BOTH_PHONES, for quick
        // start, with an adapter present and before a connection exists. In any other case an
        // existing hint view is hidden.
        int showAdapterHint = MigrationFlagsProvider.INSTANCE.getFlags().enableConnectBothDevicesUiRefactor() && state == UsbAnimationState.CONNECT_BOTH_PHONES
                && this.isQuickStart && hasUsbAdapter() && !this.migrateState.isConnectionEstablished() ? 1 : 0;
        Context hintContext = getContext();
        int defaultId = ResourceConstants.DEFAULT_ID;
        boolean newDesign = DeviceUtil.isNewDesign(hintContext);
        if (showAdapterHint != 0) {
            // The stub is inflated only when neither hint view is found, with its layout picked by
            // the new-design check; ViewStub.inflate replaces the stub in the hierarchy.
            if (adapterView == null && adapterStub != null) {
                adapterStub.setLayoutResource(true != newDesign ? 2131624048 : 2131624049);
                adapterView = adapterStub.inflate();
            }
            if (adapterView != null) {
                adapterView.setVisibility(View.VISIBLE);
                adapterView.setOnClickListener(new FragmentClickListener(this, 14));
            }
        } else if (adapterView != null) {
            adapterView.setVisibility(View.GONE);
        }
        int animationViewId;
        // Each step has its own animation view id, and an ordinal past 6 throws.
        switch (state.ordinal()) {
            case 0:
                animationViewId = 2131427790;
                break;
            case 1:
                animationViewId = 2131427534;
                break;
            case 2:
                animationViewId = 2131428547;
                break;
            case 3:
                animationViewId = 2131427618;
                break;
            case 4:
                animationViewId = 2131427885;
                break;
            case 5:
                animationViewId = 2131427522;
                break;
            case 6:
                animationViewId = 2131427523;
                break;
            default:
                throw null;
        }
        LottieAnimationView animationView = (LottieAnimationView) this.layout.findViewById(animationViewId);
        // There are three drawing paths. The dynamic illustration is rendered with a theme
        // resolved against a themed wrapper, after which g() is called. With no composition, the
        // step's drawable is set. Otherwise the composition is set, lottieHelper configures the
        // view, and on the new design hint strings from the array resource are attached.
        if (useDynamic) {
            IllustrationSpec spec = state.getIllustration();
            ContextThemeWrapper wrapper = new ContextThemeWrapper(getContext(), 2132084334);
            themeVariant(getContext());
            IllustrationTheme theme = IllustrationRenderer.resolveTheme(spec, wrapper);
            IllustrationRenderer.render(spec, animationView, themeVariant(getContext()), theme);
            animationView.g();
        } else if (composition == null) {
            int drawableRes = state.getDrawableRes(getContext());
            animationView.setImageDrawable(ContextCompat.getDrawable(getContext(), drawableRes));
        } else {
            animationView.setComposition(composition);
            this.lottieHelper.setup(animationView);
            if (DeviceUtil.isNewDesign(getContext())) {
                this.hintListHelper.applyHints(getContext(), animationView, Arrays.asList(getContext().getResources().getStringArray(2130903043)));
            }
        }
        // The title is formatted with the device name and written twice: to the layout header and
        // to the flipper page.
        String title = getString(titleRes, AppNameProvider.getDeviceName(getContext()));
        setTitleText(this.layout, title);
        // showNext runs before the texts are set, so they land in the child that becomes current
        // while the previous child leaves with any animations chosen above.
        this.contentFlipper.showNext();
        View currentView = this.contentFlipper.getCurrentView();
        TextView titleView = (TextView) currentView.findViewById(2131427429);
        titleView.setText(title);
        // When layout.M() returns true, the flipper's title is hidden and the view hidden in
        // onCreateView is shown instead.
        if (this.layout.M()) {
            titleView.setVisibility(View.GONE);
            this.layout.v().setVisibility(View.VISIBLE);
        }
        TextView descriptionView = (TextView) currentView.findViewById(2131428345);
        if (bodyRes != 0) {
            String body = getString(bodyRes, AppNameProvider.getDeviceName(getContext()));
            // The body copies the margins of the layout's description text view when both views
            // use margin parameters. It then takes the landscape style when M() is true, or the
            // partner style when e() is true.
            ViewGroup.LayoutParams headerParams = this.layout.getMixin(DescriptionMixin.class).getTextView().getLayoutParams();
            ViewGroup.LayoutParams descriptionParams = descriptionView.getLayoutParams();
            if (headerParams instanceof ViewGroup.MarginLayoutParams
                    && descriptionParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) headerParams;
                ((ViewGroup.MarginLayoutParams) descriptionParams)
                        .setMargins(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin);
            }
            if (this.layout.M()) {
                ViewStyler.applyLandscapeStyle(descriptionView);
            } else if (this.layout.e()) {
                ViewStyler.applyPartnerStyle(descriptionView);
            }
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(body);
        } else {
            descriptionView.setVisibility(View.GONE);
        }
        // The step is saved to migrateState, which onCreateView reads first, so a rebuilt page
        // opens at this step.
        this.animationState = state;
        this.migrateState.setUiSubStatus(state);
        ((LogApi) ((LogApi) log.atInfo())
                .withLogSite("com/google/android/apps/pixelmigrate/migrate/ui/usb/UsbFragment", "updateLayoutAndState", 522,
                "UsbFragment.java")).logFormat("new animation state = %s", this.animationState);
        // Transport logging: the copy screen logs (2, 1) with an unspecified transport. The final
        // step logs 12 with USB and sends a UsbScreenEvent nested in a SetupEvent inside a
        // LogEvent.
        SetupScreen screen = getScreenType();
        SetupScreen copyScreen = SetupScreen.USB_COPY_APPS_AND_DATA;
        int sourceType = 2;
        if (screen == copyScreen) {
            this.activityLauncher.logTransport(2, 1, RestoreTransport.RESTORE_TRANSPORT_UNSPECIFIED);
        } else if (isFinalStep()) {
            boolean finalQuickStart = this.isQuickStart;
            ActivityLauncher launcher = this.activityLauncher;
            if (finalQuickStart) {
                // The source type starts at 2, or 3 for predefined iOS, and is stored minus one,
                // so 2 becomes 1 and 3 becomes 2; the non-quick-start branch stores 0. bitField0
                // |= 1 marks the field as set, and eventCase records which nested event each
                // message holds.
                launcher.logTransport(12, true != this.isPredefinedIos ? 2 : 3, RestoreTransport.RESTORE_TRANSPORT_USB);
                ProtoBuilder eventBuilder = LogEvent.DEFAULT_INSTANCE.createBuilder();
                ProtoBuilder setupEventBuilder = SetupEvent.DEFAULT_INSTANCE.createBuilder();
                ProtoBuilder screenEventBuilder = UsbScreenEvent.DEFAULT_INSTANCE.createBuilder();
                if (true == this.isPredefinedIos) {
                    sourceType = 3;
                }
                screenEventBuilder.copyOnWrite();
                UsbScreenEvent screenEvent = (UsbScreenEvent) screenEventBuilder.instance;
                sourceType--;
                screenEvent.sourceType = sourceType;
                screenEvent.bitField0 |= 1;
                UsbScreenEvent builtScreenEvent = (UsbScreenEvent) screenEventBuilder.build();
                setupEventBuilder.copyOnWrite();
                SetupEvent setupEvent = (SetupEvent) setupEventBuilder.instance;
                builtScreenEvent.getClass();
                setupEvent.event = builtScreenEvent;
                setupEvent.eventCase = 20;
                eventBuilder.copyOnWrite();
                LogEvent logEvent = (LogEvent) eventBuilder.instance;
                SetupEvent builtSetupEvent = (SetupEvent) setupEventBuilder.build();
                builtSetupEvent.getClass();
                logEvent.event = builtSetupEvent;
                logEvent.eventCase = 5;
                LogEvent builtEvent = (LogEvent) eventBuilder.build();
                this.interactionLogger.logEvent(228497, builtEvent);
            } else {
                launcher.logTransport(12, 1, RestoreTransport.RESTORE_TRANSPORT_USB);
                ProtoBuilder eventBuilder = LogEvent.DEFAULT_INSTANCE.createBuilder();
                ProtoBuilder setupEventBuilder = SetupEvent.DEFAULT_INSTANCE.createBuilder();
                ProtoBuilder screenEventBuilder = UsbScreenEvent.DEFAULT_INSTANCE.createBuilder();
                screenEventBuilder.copyOnWrite();
                UsbScreenEvent screenEvent = (UsbScreenEvent) screenEventBuilder.instance;
                screenEvent.sourceType = 0;
                screenEvent.bitField0 |= 1;
                UsbScreenEvent builtScreenEvent = (UsbScreenEvent) screenEventBuilder.build();
                setupEventBuilder.copyOnWrite();
                SetupEvent setupEvent = (SetupEvent) setupEventBuilder.instance;
                builtScreenEvent.getClass();
                setupEvent.event = builtScreenEvent;
                setupEvent.eventCase = 20;
                eventBuilder.copyOnWrite();
                LogEvent logEvent = (LogEvent) eventBuilder.instance;
                SetupEvent builtSetupEvent = (SetupEvent) setupEventBuilder.build();
                builtSetupEvent.getClass();
                logEvent.event = builtSetupEvent;
                logEvent.eventCase = 5;
                LogEvent builtEvent = (LogEvent) eventBuilder.build();
                this.interactionLogger.logEvent(228497, builtEvent);
            }
        }
        // The per-screen metric name is toActivityName(16) plus the camel-cased screen name. For a
        // name that is exactly USB, the loop runs zero times and the suffix is empty.
        if (BackupFlagHolder.isBackupFlagEnabled()) {
            SetupLogger logger = this.metricsLogger;
            ScreenKey key = this.screenKey;
            SetupMetric[] metrics = new SetupMetric[1];
            String screenName = getScreenType().name();
            String metricSuffix;
            // Turns a screen name such as USB_FIND_CABLE into FindCable.
            if (screenName.length() >= 3 && screenName.startsWith("USB")) {
                StringBuilder builder = new StringBuilder();
                int capitalizeNext = 1;
                // Starting at index 4 skips the USB_ prefix.
                for (int index = 4; index < screenName.length(); index++) {
                    if (screenName.charAt(index) == '_') {
                        capitalizeNext = 1;
                    } else if (capitalizeNext != 0) {
                        builder.append(screenName.charAt(index));
                        capitalizeNext = 0;
                    } else {
                        builder.append(Character.toLowerCase(screenName.charAt(index)));
                    }
                }
                metricSuffix = builder.toString();
            } else {
                metricSuffix = "Unknown";
            }
            metrics[0] = SetupMetric.a(RestoreSetupUtils.toActivityName(16).concat(metricSuffix));
            logger.logMetrics(key, metrics);
            // The final step also logs a restore-type metric with the flag set to true.
            if (isFinalStep()) {
                this.metricsLogger.logMetrics(this.screenKey, SetupMetric.b(RestoreSetupUtils.restoreTypeToString(4), true));
            }
        }
    }

    /**
     * Detaching the listener stops a composition that finishes later from updating this page. The
     * view fields are cleared in onDestroyView, so onCreateView must run again before showState.
     */
    @Override
    public final void onStop() {
        super.onStop();
        CompositionListener listener = this.compositionListener;
        if (listener != null) {
            CompositionTask task = this.compositionTask;
            if (task != null) {
                task.removeListener(listener);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // View references are dropped after the base teardown, while restoreOptions,
        // animationState and migrateState are kept.
        super.onDestroyView();
        this.layout = null;
        this.contentFlipper = null;
        this.titleFlipper = null;
        this.nextButton = null;
        this.otherWaysButton = null;
    }

    /**
     * Returns true when the device has the Pixel experience feature and its Build.DEVICE is in the
     * flag's allowed list, or when the ro.gms.pixelmigrate.has_usb_a_to_c_adapter property is
     * true. The result drives nextState and the adapter hint.
     */
    public final boolean hasUsbAdapter() {
        getContext().getPackageManager();
        if (!RestoreSetupUtils.hasPixelExperienceFeature(getContext())
                || !MigrationFlagsProvider.INSTANCE.getFlags().pixelsWithAdapter().allowedPackages.contains(Build.DEVICE)) {
            boolean result = false;
            if (!SystemProperties.getBoolean("ro.gms.pixelmigrate.has_usb_a_to_c_adapter", false)) {
                return result;
            }
        }
        return true;
    }

    public final boolean inPostSetup() {
        return SetupStateUtils.isPostSetup(getContext());
    }

    /**
     * With quick start, the final step is the connect-both-phones screen; otherwise it is a step
     * whose nextState, given adapter presence, is null.
     */
    public final boolean isFinalStep() {
        return this.isQuickStart ? getScreenType() == SetupScreen.USB_CONNECT_BOTH_PHONES : this.animationState.nextState(hasUsbAdapter()) == null;
    }
}
