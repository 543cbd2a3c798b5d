/*
 * Builds the indexing setup screen, whose look depends on the shared D2dMigrateState singleton.
 * onCreateView inflates the GLIF layout and adds extra content. It loads a Lottie animation,
 * builds a hidden primary and a visible secondary footer button, and inflates the progress bar,
 * which it wraps with the subtitle in a ProgressController. It then calls onEnter and setupViews,
 * which both use isIndexingPending to choose between the progress views and the lone indexing
 * summary text. Later, updateProgress feeds transfer state to the controller. With no migration
 * state, onCreateView returns the bare layout and leaves the other view fields unset.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.setupcompat.logging.SetupMetric;
import com.google.android.setupdesign.GlifLayout;

import java.util.Optional;

import java.util.Arrays;
import java.util.function.Supplier;

/**
 * Screen for SetupScreen.INDEXING. Depending on migration state it shows either the animation,
 * progress bar and subtitle, or only the indexing summary text.
 */
public class IndexingFragment extends AbstractContextFragment {

    public static final Logger3 logger = Logger3.forClassName("com/google/android/apps/pixelmigrate/migrate/ui/IndexingFragment");

    /**
     * Logs views of the layout and its primary button when the Gil flag is on and the proxy
     * feature is off.
     */
    public LoggingHelper2 uiEventLogger;

    public LoggingHelper analyticsHelper;

    protected GlifLayout layout;
    protected LottieAnimationView animationView;

    protected TextView subtitleText;

    protected ProgressController progressController;

    // guess: the footer buttons that RestoreStatusFragment switches on the finished page.
    protected ActionButton primaryButton;
    protected ActionButton secondaryButton;

    /**
     * Applied to the animation view on every onCreateView that finds migration state.
     */
    public LottieHelper lottieHelper;

    /**
     * Receives the animation view and the migrate_animation_hint strings, on wide screens only.
     */
    public HintListHelper animationTinter;
    /**
     * progressHelper, metricsLogger3 and migrationDataHelper are passed into ProgressController;
     * metricsLogger3 also logs restore details and the account count in onStart.
     */
    public MetricsEventWriter progressHelper;
    public ActivityLauncher metricsLogger3;
    public CollectionUtils migrationDataHelper;

    /**
     * Cached from the D2dMigrateState singleton in onCreateView and read by isIndexingPending and
     * onStart; stays null when no state existed at creation.
     */
    protected D2dMigrateState migrationState;

    /**
     * Lazy supplier whose get() result the primary button casts to DialogActionListener to
     * confirm, resolved only when the button is clicked.
     */
    public final Supplier mContentSupplier = new LazyProvider(this, 16);
    private View extraView;
    private TextView indexingText;
    private ProgressBar progressBar;
    /**
     * Set from the tablet check; decides which container receives the extra content and whether
     * the tablet accessibility styling or applyDescriptionStyle is used.
     */
    private boolean isCompactLayout;

    /**
     * True only when the restore flow can't go on and, with the cancellation check flag on,
     * cancellation was requested, or, with it off, the state code is anything but 18; for example
     * canRestoreFlow false and state 18 with the flag off gives false, so the progress views show.
     */
    private final boolean isIndexingPending() {
        if (MigrationFlagsHolder.isCancellationCheckEnabled()) {
            return !migrationState.canRestoreFlow() && migrationState.isCancellationRequested();
        } else {
            return !migrationState.canRestoreFlow() && migrationState.getState() != 18;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        layout = (GlifLayout) inflater.inflate(R.layout.v030_fragment_indexing, container, false);
        // With no migration state the bare layout is returned, so every view field except layout
        // stays null; onPause, onResume and onDestroyView check animationView for null to cope
        // with this.
        if (D2dMigrateState.findInstance().isEmpty()) {
            ((LogBuilder) logger.atWarning().withSourceLocation("com/google/android/apps/pixelmigrate/migrate/ui/IndexingFragment", "onCreateView", 98, "IndexingFragment.java"))
                    .log("No state, not initializing anything, we expect to quit soon");
            return layout;
        }
        migrationState = D2dMigrateState.findInstance().get();

        boolean isUsbConnection;
        // Mode 2 is the Wi-Fi connection. The flag picks the summary wording (Wi-Fi only or the
        // cable) and is passed to ProgressController.
        if (D2dMigrateState.getInstanceConnectionMode() == 2) {
            isUsbConnection = true;
        } else {
            isUsbConnection = false;
        }

        int layoutFlag = LayoutConfig.flag;
        // guess: the tablet check under its layout name.
        isCompactLayout = DeviceUtil.isTablet(requireActivity());

        // On tablets the extra content is appended to the outer suw layout; otherwise it is
        // inserted at index 0 of setup_content, so it sits above that container's existing
        // children.
        if (isCompactLayout) {
            LinearLayout container2 = layout.findViewById(R.id.migrate_suw_layout);
            extraView = inflater.inflate(R.layout.v030_content_indexing_extra, container2, false);
            container2.addView(extraView);
        } else {
            LinearLayout container2 = layout.findViewById(R.id.setup_content);
            extraView = inflater.inflate(R.layout.v030_content_indexing_extra, container2, false);
            container2.addView(extraView, 0);
        }

        if (DeviceUtil.isWideScreen(getContext())) {
            this.layout.getMixin(ItemLayoutMixin.class).refresh();
        }

        indexingText = (TextView) layout.findViewById(R.id.indexing_summary);
        indexingText.setText(getThemeStyle(isUsbConnection));

        animationView = layout.findViewById(R.id.migrate_animation_progress);
        boolean wideScreen = DeviceUtil.isWideScreen(getContext());
        // Wide screens load the v2 color wheel composition; the listener added below receives the
        // loaded composition for animationView.
        int animResId = wideScreen ? R.raw.color_wheel_intent_transition_v2  : R.raw.color_wheel_intent_transition;
        CompositionTask appLockAnimationTask = LottieCompositions.fromRawRes(getContext(), animResId);
        appLockAnimationTask.addListener(new LottieCompositionListener(animationView, 1));
        lottieHelper.applyTo(animationView);

        if (wideScreen) {
            animationTinter.applyHints(getContext(),
                animationView, Arrays.asList(getContext().getResources().getStringArray(R.array.migrate_animation_hint)));
        }

        ButtonBar buttonBar = layout.getMixin(ButtonBar.class);
        ActionButtonBuilder buttonNext = new ActionButtonBuilder(getContext());
        // The secondary button's label comes from the current restore step; it gets type 7, a
        // fixed style resource and a ViewClickListener built with 13.
        buttonNext.setText(MigrationDataUtil.getThemeResource(migrationState.getRestoreStep()));
        buttonNext.clickListener = new ViewClickListener(this, 13);
        buttonNext.buttonType = 7;
        buttonNext.styleResId = 2132083628;
        // guess: the cancel button is the secondary one (its click logs onSecondaryButtonPressed).
        buttonBar.setSecondaryButton(buttonNext.build(), false);
        secondaryButton = buttonBar.secondaryButton;
        // guess: the primary button stays hidden until RestoreStatusFragment shows it on completion;
        // it confirms to the host, like the other migrate screens' primary buttons.
        ActionButtonBuilder buttonDone = new ActionButtonBuilder(getContext());
        // The type 5 primary button starts GONE and looks up mContentSupplier at click time.
        buttonDone.clickListener = v -> ((DialogActionListener) mContentSupplier.get()).onConfirm();
        buttonDone.buttonType = 5;
        buttonDone.visibility = View.GONE;
        buttonBar.setPrimaryButton(buttonDone.build());
        primaryButton = buttonBar.primaryButton;


        ((TextView) layout.findViewById(R.id.migrate_screen_description)).setText(
                migrationState.isRestoreFlowFlag() ? R.string.migrate_screen_summary_restore_phone : SummaryFlagsHolder.isAlternateSummaryEnabled() ? R.string.migrate_screen_summary_brand_v2 : R.string.migrate_screen_summary_brand);

        // The linear progress layout must be set before inflate(), which replaces the stub;
        // devices without linear progress support keep the stub's default layout.
        ViewStub progressStub = layout.findViewById(R.id.progress_stub);
        if (ProgressBarUtil.isLinearProgressDeviceSupported(getContext())) {
            progressStub.setLayoutResource(R.layout.v030_content_linear_progress);
        }
        progressStub.inflate();

        progressBar = layout.findViewById(R.id.migrate_progress_bar);
        progressBar.setProgressBackgroundTintList(layout.h);
        // Focusable in touch mode with a polite live region, so accessibility services announce
        // progress changes without interrupting other speech.
        progressBar.setFocusableInTouchMode(true);
        progressBar.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);

        subtitleText = (TextView) layout.findViewById(R.id.progress_subtitle);
        // From here the controller drives progressBar and subtitleText; updateProgress forwards
        // each transfer state to it.
        progressController =
                new ProgressController(
                        progressBar,
                        subtitleText,
                        Optional.empty(),
                        isUsbConnection,
                        metricsLogger3,
                        migrationDataHelper,
                        progressHelper,
                        null);

        // On tablets the description, subtitle and indexing text become focusable live regions
        // with theme-resolved colors; other devices only style the indexing text.
        if (isCompactLayout) {
            TextView textView = (TextView) layout.findViewById(R.id.migrate_screen_description);
            TextView textView2 = (TextView) layout.findViewById(R.id.progress_subtitle);
            TextViewStyler.makeFocusable(textView);
            TextViewStyler.makeLiveRegion(textView);
            TextViewStyler.makeFocusable(textView2);
            TextViewStyler.makeLiveRegion(textView2);
            textView2.setTextColor(HashUtil.resolveColor(getContext(), android.R.attr.textColorSecondary));
            TextViewStyler.makeFocusable(indexingText);
            TextViewStyler.makeLiveRegion(indexingText);
            indexingText.setTextColor(HashUtil.resolveColor(getContext(), R.attr.setupApplyGlifTheme));
        } else {
            applyDescriptionStyle(indexingText);
        }

        // Screen logging uses the activity name for code 10; with the backup flag on, a
        // SetupMetric.d entry is logged under screenKey, and onDestroyView logs the matching
        // SetupMetric.c entry.
        initScreenLogging(RestoreSetupUtils.toActivityName(10));
        if (BackupFlagHolder.isBackupFlagEnabled()) {
            metricsLogger.logMetric(screenKey, SetupMetric.d(RestoreSetupUtils.toActivityName(10)));
        }

        if (RetryFlagsHolder.isGilEnabled()) {
            GlifLayout logTag = layout;
            if (ProxyHolder.isFeatureEnabled()) {
                logTag.g(experiments.newSpecLoader(188242));
            } else {
                uiEventLogger.logView(logTag, ContactsIdMapper.forId(188242));
                uiEventLogger.logView(logTag.getMixin(ButtonBar.class).getPrimaryButton(), ContactsIdMapper.forId(188243));
            }
        }

        // onEnter runs before setupViews, so setupViews' INVISIBLE subtitle overrides onEnter's
        // choice: right after creation the subtitle is hidden whether or not indexing is pending.
        onEnter();
        setupViews();

        return layout;
    }

    /**
     * Needs an attached fragment for requireActivity and a live view, since onDestroyView nulls
     * progressController.
     */
    public final void updateProgress(TransferProgressState transferState) {
        progressController.update(requireActivity(), transferState, Optional.empty());
    }

    @Override
    public void onEnter() {
        // Pending indexing shows only the summary text; otherwise the progress bar, animation and
        // subtitle show and the summary hides.
        if (isIndexingPending()) {
            progressBar.setVisibility(View.GONE);
            animationView.setVisibility(View.GONE);
            subtitleText.setVisibility(View.GONE);
            indexingText.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            animationView.setVisibility(View.VISIBLE);
            subtitleText.setVisibility(View.VISIBLE);
            indexingText.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (animationView != null) {
            animationView.f();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (animationView != null) {
            // A repeat count of -1 means infinite, so the animation loops for as long as the
            // fragment stays resumed.
            animationView.setRepeatCount(-1);
            animationView.g();
        }
    }

    public void setupViews() {
        setTitleFromRes(layout, 2132017959);
        int visibility;
        // Animation visibility follows the same pending check as onEnter, and the controller is
        // switched to indeterminate mode before any update arrives.
        if (isIndexingPending()) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }
        animationView.setVisibility(visibility);
        progressController.indeterminate = true;
        int visibility2 = View.INVISIBLE;
        subtitleText.setVisibility(visibility2);
    }

    @Override
    public final SetupScreen getScreenType() {
        return SetupScreen.INDEXING;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The SetupMetric.c entry pairs with the SetupMetric.d entry logged in onCreateView under
        // the same key and activity name.
        if (BackupFlagHolder.isBackupFlagEnabled()) {
            SetupLogger setupLogger = metricsLogger;
            if (setupLogger != null) {
                setupLogger.logMetric(screenKey, SetupMetric.c(RestoreSetupUtils.toActivityName(10)));
            }
        }
        if (animationView != null) {
            animationView.e();
        }
        // Clearing the view references also makes the null checks in onPause and onResume skip the
        // animation after the view is gone.
        layout = null;
        subtitleText = null;
        progressBar = null;
        progressController = null;
        indexingText = null;
        animationView = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (D2dMigrateState.findInstance().isEmpty()) {
            ((LogBuilder) logger.atWarning().withSourceLocation("com/google/android/apps/pixelmigrate/migrate/ui/IndexingFragment", "onStart", 189, "IndexingFragment.java"))
                    .log("No state, not initializing anything, we expect to quit soon");
        } else {
            // Logs 6, then 3 for a restore flow or 2 otherwise, then the USB transport when the
            // restore type code is 4 and Wi-Fi for any other code; migrationState here is the
            // value cached in onCreateView.
            metricsLogger3.logRestore(6, true != migrationState.isRestoreFlowFlag() ? 2 : 3, migrationState.getRestoreTypeCode() == 4 ? RestoreTransport.RESTORE_TRANSPORT_USB : RestoreTransport.RESTORE_TRANSPORT_WIFI);
            metricsLogger3.logAccountCount(AccountsUtils.getAccounts(getContext()).length);
        }
    }
}
