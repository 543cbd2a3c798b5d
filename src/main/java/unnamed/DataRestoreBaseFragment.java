/*
 * Drives a transfer-progress screen inside a setup layout. onCreateView inflates the layout, finds
 * its views, builds the two buttons and a ProgressController, replays any progress snapshot stored
 * in the arguments, and then calls onConnectionStatusChanged to choose which views are visible.
 * onProgressUpdated feeds the controller and may reveal the multi-transport info card. The card's
 * text, icon, colour and animation speed all come from an ErrorState2 mapped from
 * multiTransportUiStatus, and onCreate may subscribe a callback to a transport status flow. An
 * auto-continue timeout posted on a Handler is guarded by timeoutPending and is started and
 * cancelled from lifecycle and status paths. The shared D2dMigrateState is read throughout, and
 * many view fields are nulled in onDestroyView.
 */
package unnamed;
import androidx.lifecycle.ViewModelProvider;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.fragment.app.FragmentActivity;

import android.animation.ValueAnimator;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.setupcompat.logging.SetupMetric;
import com.google.android.setupdesign.GlifLayout;

import java.time.Duration;
import java.util.Optional;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

public class DataRestoreBaseFragment extends AbstractConfigFragment {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/ui/TransferringFragment");
  public static final Logger3 LOGGER =
      Logger3.forClassName("com/google/android/apps/pixelmigrate/migrate/ui/TransferringFragment");
  /**
   * Target value that displayMultiTransportInfoCard passes to animateProgress for status ordinal
   * 5; it is unboxed to float at that call.
   */
  private static final Float DEFAULT_SPEED = 1.0F;

  // guess: the transfer's item queue that FragmentClickListener reads when the user cancels (to log
  // the progress snapshot); no file shows what sets it, so it stays null until something does.
  public TransferQueue transferQueue;

  public CollectionUtils collectionUtils;
  private ImageView statusIcon;
  private CircularProgressIndicator circularProgress;
  private TextView infoTitle;
  private TextView infoText;
  private MaterialCardView infoCard;

  /**
   * Set in onCreate from the shared state. Most methods below read it without a null check, so
   * they rely on onCreate having run first.
   */
  public D2dMigrateState migrationState;
  public LottieAnimationView lottieView;
  public LoggingHelper2 viewTagger;
  public LoggingHelper loggingHelper;
  public LottieHelper lottieHelper;
  public HintListHelper hintListHelper;
  public StreamMixin streamMixin;
  public MetricsEventWriter metricsWriter;
  public UiConfig uiConfig;
  public ConsentRepositoryImpl consentRepository;
  public ActivityLauncher activityLauncher;
  protected GlifLayout glifLayout;
  protected TextView titleView;
  protected TextView descriptionView;
  protected ProgressController progressController;

  /**
   * One animator is shared by every animateProgress call. Each call resets its start and end
   * values, duration and interpolator before starting it again.
   */
  final ValueAnimator progressAnimator = ValueAnimator.ofFloat();
  /**
   * Read once when the fragment is constructed and narrowed to int, so a later flag change does
   * not affect this instance.
   */
  final int animDuration =
      (int) MigrationFlagsProvider.INSTANCE.getFlags().animationDurationMillis();

  private TextView statusText;
  private TextView subtitleText;
  private ProgressBar progressBar;
  private ActionButton primaryButton;
  protected ActionButton secondaryButton;
  /**
   * True from the moment startTimeoutIfNecessary posts the runnable until cancelTimeout clears it,
   * so repeated start calls never queue a second post.
   */
  private boolean timeoutPending = false;
  /**
   * Starts as unknown. ErrorStateMapper turns it into card content, and its ordinal picks the
   * animation speed in displayMultiTransportInfoCard.
   */
  public UsbWifiConnectionState multiTransportUiStatus =
      UsbWifiConnectionState.MULTI_TRANSPORT_STATUS_UNKNOWN;
  /**
   * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
   * the timeout runnable runs on that thread.
   */
  private final Handler handler = new Handler();
  /**
   * A value of zero or less disables auto-continue. shouldStartTimeout then returns false, and
   * onConnectionStatusChanged shows both buttons instead.
   */
  private final long timeoutMillis =
      ConfigProvider4.INSTANCE.getFlags().getCopyingScreenTimeoutMillis();
  /**
   * Holds the homepage follow-up scheduled by updateInfoCard. Every updateInfoCard call cancels
   * all of its pending tasks first.
   */
  private final DelayedRunner delayedRunner = new DelayedRunner(
      ScheduledExecutorFactory.newScheduledExecutor(1, 10));
  public final Supplier hostSupplier = new FragmentHostSupplier(this, 5);
  // Continues through setup automatically once the timeout expires.
  private final Runnable timeoutRunnable = new DispatchTask(this, 18);

  /**
   * Packs the state into the Bundle that isFinalHold and onCreateView read back. The progress
   * proto is written only when present, so onCreateView finds a null parcelable and skips the
   * replay.
   */
  public static Bundle createArguments(D2dMigrateState migrateState) {
    Bundle bundle = new Bundle();
    // Stored as true only when the hold status equals FINAL_HOLD. Any other status yields false,
    // and so does a missing key.
    bundle.putBoolean("final_hold",
        migrateState.getFinalHoldStatus() == AddAccountStep.FINAL_HOLD);
    bundle.putString("source_device_model", migrateState.getDeviceLabel());
    if (migrateState.getTransferProgress() != null) {
      MessageConverter.putProto(
          bundle,
          "transfer_progress",
          migrateState.getTransferProgress());
    }
    return bundle;
  }

  /**
   * Does nothing while lottieView is null, that is, before onCreateView or after onDestroyView.
   * Otherwise it animates linearly from lottie.d.d() to target over animDuration, and each frame
   * goes to a FragmentAnimatorUpdateListener.
   */
  private final void animateProgress(float target) {
    LottieAnimationView lottie = this.lottieView;
    if (lottie != null) {
      ValueAnimator animator = this.progressAnimator;
      animator.setFloatValues(lottie.d.d(), target);
      animator.setDuration(animDuration);
      animator.setInterpolator(new LinearInterpolator());
      animator.addUpdateListener(new FragmentAnimatorUpdateListener(this));
      animator.start();
    }
  }

    /**
     * The immediate variant of the card text update. A resource id of -1 clears and hides the
     * view. Any other id sets the string, colours it, and makes the view a polite live region so
     * accessibility services announce the change.
     */
    private final void setInfoText(TextView view, int i, boolean z) {
        if (i == -1) {
            view.setText("");
            view.setVisibility(View.GONE);
        } else {
            view.setText(this.requireHostContext().getString(i));
            view.setVisibility(View.VISIBLE);
            if (uiConfig.isRefreshedUiEnabled()) {
                // Because of "true != z", an unhighlighted state picks 2131102575 and a
                // highlighted one picks 2131102574. Under the older UI, only a highlighted state
                // changes the colour; otherwise the view keeps its current colour.
                view.setTextColor(this.requireHostActivity().getColor(true != z ? 2131102575 : 2131102574));
            } else if (z) {
                view.setTextColor(this.requireHostActivity().getColor(2131101945));
            }
            // A 500 ms fade-in is always built, but it runs only while multi-transport is active;
            // otherwise the new text appears at once.
            AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(500L);
            animation.setInterpolator(new DecelerateInterpolator());
            if (this.isMultiTransportActive()) {
                view.startAnimation(animation);
            }
            view.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
        }
    }

  /**
   * The animated variant: it fades the view out over 100 ms and leaves the rest to a listener.
   * TextFadeInAnimatorListener receives the new string and highlight flag, and
   * TextClearAnimatorListener is used for the -1 case.
   */
  private final void animateInfoText(TextView view, int i, boolean z) {
    // Under this flag, any running fade and its listener are dropped first, so a fade from an
    // earlier call cannot complete after this one.
    if (MigrationFlagsProvider.INSTANCE.getFlags().cancelPendingMultiTransportCardTextAnimation()) {
      view.animate().setListener(null);
      view.animate().cancel();
    }
    if (i == -1) {
      // Fades out only when there is text to remove. For already-empty text, the flag path simply
      // hides the view, and without the flag nothing changes.
      if (!TextUtils.isEmpty(view.getText())) {
        view.animate().alpha(0.0f)
            .setDuration(100L)
            .setInterpolator(new AccelerateInterpolator())
            .setListener(new TextClearAnimatorListener(this, view))
            .start();
      } else if (MigrationFlagsProvider.INSTANCE.getFlags().cancelPendingMultiTransportCardTextAnimation()) {
        view.setVisibility(View.GONE);
      }
    } else {
      // The string is resolved now, before the fade starts, and handed to the listener that shows
      // it.
      String string = this.requireHostContext().getString(i);
      view.animate().alpha(0.0f)
          .setDuration(100L)
          .setInterpolator(new AccelerateInterpolator())
          .setListener(new TextFadeInAnimatorListener(this, view, string, z))
          .start();
    }
  }

  /**
   * Chooses the screen layout from the shared state in a fixed order: the waiting layout when
   * aborted with setup shown, the status line when aborted, the iOS-restore wait, the disconnected
   * layout, and finally one of three connected layouts. The first four return early; the aborted
   * status-line step falls through to the later checks.
   */
  @Override
  public final void onConnectionStatusChanged() {
    if (D2dMigrateState.findInstance().isEmpty()) {
      ((LogBuilder) ((LogBuilder) LOGGER.atWarning())
          .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ui/TransferringFragment",
          "onConnectionStatusChanged", 472, "TransferringFragment.java"))
          .log("No state when connection changed, returning.");
      return;
    }
    D2dMigrateState state = D2dMigrateState.findInstance().get();
    // Builds the same layout as showConnectionWaitingState and also hides titleView. Unlike the
    // iOS path, it applies whether or not setup is shown.
    if (state.isAborted() && state.isSetupShown()) {
      this.infoCard.setVisibility(View.GONE);
      this.statusText.setVisibility(View.GONE);
      this.subtitleText.setVisibility(View.VISIBLE);
      setTitleFromRes(this.glifLayout, 2132018537);
      this.subtitleText.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
      this.subtitleText.setText(2132018504);
      this.secondaryButton.setVisibility(View.INVISIBLE);
      this.primaryButton.setVisibility(View.INVISIBLE);
      this.glifLayout.getMixin(ButtonBar.class).buttonContainer.setVisibility(View.VISIBLE);
      this.titleView.setVisibility(View.GONE);
      this.progressController.showWaiting();
      return;
    }

    if (state.isAborted()) {
      // Example: over USB while indexing, the reconnect text 2132017463 is chosen. With connection
      // mode 2 and no USB, wifiOnly is true, which skips the updated cable message and uses
      // getConnectionStatusText(true).
      boolean usbMedium = state.isUsbMedium();
      boolean isReconnecting = usbMedium && state.isIndexing();
      boolean wifiOnly = D2dMigrateState.getInstanceConnectionMode() == 2 && !usbMedium;

      if (isReconnecting) {
        this.statusText.setText(2132017463);
      } else if (!wifiOnly && SyncStateFlags.instance.getConfig().isUseUpdatedReconnectCableMessage()) {
        this.statusText.setText(2132018483);
      } else {
        this.statusText.setText(getConnectionStatusText(wifiOnly));
      }
    }

    if (state.isIosRestore()) {
      showConnectionWaitingState();
      return;
    }
    // When the flow cannot continue, only the status line and the secondary button stay visible.
    // The timeout is cancelled, so setup is not continued automatically while disconnected.
    if (!state.canRestoreFlow()) {
      this.statusText.setVisibility(View.VISIBLE);
      this.subtitleText.setVisibility(View.GONE);
      if (MigrationFlagsProvider.INSTANCE.getFlags().hideMultiTransportInfoCardWhenDisconnected()) {
        this.infoCard.setVisibility(View.GONE);
      }
      this.glifLayout.findViewById(2131428513).setVisibility(View.GONE);
      this.primaryButton.setVisibility(View.GONE);
      this.secondaryButton.setVisibility(View.VISIBLE);
      this.progressBar.setVisibility(View.GONE);
      this.titleView.setVisibility(View.GONE);
      this.progressController.showProgress = false;
      this.descriptionView.setVisibility(View.GONE);
      this.cancelTimeout();
      return;
    }

    // Under the flag, the disconnected branch above may have hidden the card. Once connected again
    // with multi-transport active, the card is shown again here.
    if (MigrationFlagsProvider.INSTANCE.getFlags().hideMultiTransportInfoCardWhenDisconnected() && this.isMultiTransportActive()
        && this.infoCard.getVisibility() != View.VISIBLE) {
      this.displayMultiTransportInfoCard();
    }

    // The three connected layouts depend on whether the user may continue and on timeoutMillis.
    // Only the last one, with a positive timeout, starts the timeout.
    if (!this.isAllowedToContinue(state.isAutoSwitch())) {
      this.statusText.setVisibility(View.GONE);
      this.subtitleText.setVisibility(View.VISIBLE);
      int resId;
      // Example: aborted in connection mode 1 gives 2132017463. Otherwise, mode 2 gives 2132017462
      // and any other mode gives 2132018533. This check reads the cached migrationState rather
      // than the freshly looked-up state.
      if (!this.migrationState.isAborted() || D2dMigrateState.getInstanceConnectionMode() != 1) {
        if (D2dMigrateState.getInstanceConnectionMode() == 2) {
          resId = 2132017462;
        } else {
          resId = 2132018533;
        }
      } else {
        resId = 2132017463;
      }
      this.subtitleText.setText(resId);
      this.glifLayout.findViewById(2131428513).setVisibility(View.VISIBLE);
      this.primaryButton.setVisibility(View.GONE);
      this.secondaryButton.setVisibility(View.VISIBLE);
      this.progressController.showProgress = true;
      this.progressBar.setVisibility(View.VISIBLE);
      ((LogBuilder) ((LogBuilder) ((LogBuilder) LOGGER.atInfo())
          .atMostEvery(30, TimeUnit.SECONDS))
          .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ui/TransferringFragment",
          "onConnectionStatusChanged", 521, "TransferringFragment.java"))
          .log("User is not allowed to continue setup, setting layout accordingly.");
    } else if (this.timeoutMillis <= 0L) {
      // With no timeout, both buttons are offered so the user can continue by hand. The subtitle
      // template is expanded with the device name.
      this.statusText.setVisibility(View.GONE);
      this.subtitleText.setVisibility(View.VISIBLE);
      this.subtitleText.setText(TextUtils.expandTemplate(
          getString(2132017335), AppNameProvider.getDeviceName(getHostContext())));
      this.glifLayout.findViewById(2131428513).setVisibility(View.VISIBLE);
      this.primaryButton.setVisibility(View.VISIBLE);
      this.secondaryButton.setVisibility(View.VISIBLE);
      this.progressController.showProgress = true;
      this.progressBar.setVisibility(View.VISIBLE);
    } else {
      // With a positive timeout, the buttons and texts are hidden and the timeout is posted.
      // startTimeoutIfNecessary ignores repeat calls while one is already pending.
      this.statusText.setVisibility(View.GONE);
      this.subtitleText.setVisibility(View.GONE);
      this.glifLayout.findViewById(2131428513).setVisibility(View.VISIBLE);
      this.primaryButton.setVisibility(View.GONE);
      this.secondaryButton.setVisibility(View.GONE);
      this.progressController.showProgress = false;
      this.progressBar.setVisibility(View.VISIBLE);
      this.titleView.setVisibility(View.GONE);
      this.descriptionView.setVisibility(View.GONE);
      this.startTimeoutIfNecessary();
    }
  }

  /**
   * Example: in final hold, or when the auto-switch flag passed as isFallback is true, the result
   * is false. The result is true only when both are false.
   */
  public final boolean isAllowedToContinue(boolean isFallback) {
    return !isFinalHold() && !isFallback;
  }

  public final void updateInfoCard(ErrorState2 errorState) {
    // Cancels a homepage follow-up scheduled for an earlier state so that it cannot fire after the
    // card shows a newer one.
    this.delayedRunner.cancelAll();
    // This flag decides between the fading text update and the immediate one. Title and message
    // use the same highlight value.
    if (MigrationFlagsProvider.INSTANCE.getFlags().isCancelPendingMultiTransportCardTextAnimation()) {
      this.animateInfoText(this.infoTitle, errorState.titleRes, errorState.highlighted);
      this.animateInfoText(this.infoText, errorState.messageRes, errorState.highlighted);
    } else {
      this.setInfoText(this.infoTitle, errorState.titleRes, errorState.highlighted);
      this.setInfoText(this.infoText, errorState.messageRes, errorState.highlighted);
    }

    if (uiConfig.isRefreshedUiEnabled()) {
      int iconResId = errorState.iconRes;
      boolean isIndeterminate = errorState.inProgress;
      int colorId =
          errorState.highlighted ? 2131102574 : 2131102512;
      // An indeterminate state shows the circular indicator instead of an icon. An icon id of -1
      // hides the icon as well.
      if (isIndeterminate || iconResId == -1) {
        this.statusIcon.setVisibility(View.GONE);
      } else {
        this.statusIcon.setImageResource(iconResId);
        this.statusIcon.setColorFilter(this.requireHostActivity().getColor(colorId), PorterDuff.Mode.SRC_IN);
        this.statusIcon.setVisibility(View.VISIBLE);
      }

      this.circularProgress.setVisibility(isIndeterminate ? View.VISIBLE : View.GONE);
      // The indicator receives the same colour as the icon, whether or not it is visible.
      this.circularProgress.f(this.requireHostActivity().getColor(colorId));
    }

    Integer timeoutToReturnToHomepage = errorState.homepageTimeout;
    // The follow-up is scheduled only when a homepage timeout is set, after that many seconds.
    if (timeoutToReturnToHomepage != null) {
      TaskRunnable2 action = new TaskRunnable2(this, errorState, 1, null);
      // Example: a timeout of 30 seconds is scheduled 30000 ms later on the delayed runner.
      this.delayedRunner.runDelayed(action,
          Duration.ofSeconds(timeoutToReturnToHomepage.longValue()).toMillis());
    }
  }

   private final boolean isFinalHold() {
      // Reads the flag written by createArguments. An absent key reads as false.
      return this.arguments.getBoolean("final_hold");
   }

   public final boolean isMultiTransportActive() {
      // Delegates to the shared state. displayMultiTransportInfoCard calls markRestoreSuspended on
      // that state after it has shown the card.
      return this.migrationState.isRestoreSuspended();
   }

   /** True while the multi-transport info card is showing. */
   public final boolean isOnScreen() {
      return this.infoCard != null && this.infoCard.getVisibility() == View.VISIBLE;
   }

   /** A prompt can be shown only while the fragment is resumed in its activity. */
   public final boolean canPromptUsbConnection() {
      return this.isResumed() && this.getHostActivity() != null;
   }

   /** Prompts for the cable with the card text mapped for the current status. */
   public final void showMultiTransportDialog() {
      // When the current status has no mapped state, no dialog is shown.
      ErrorState2 errorState =
          ErrorStateMapper.errorFor(this.multiTransportUiStatus, uiConfig.isRefreshedUiEnabled());
      if (errorState == null) {
         return;
      }
      new android.app.AlertDialog.Builder(this.getHostActivity())
          .setTitle(errorState.titleRes)
          .setMessage(errorState.messageRes)
          .setPositiveButton(android.R.string.ok, null)
          .show();
   }

  public final boolean isAbortedWithConsent() {
    // Requires both an aborted migration and an enabled consent setting.
    return migrationState.isAborted() && consentRepository.isEnabled();
  }

  /**
   * Example: with a timeoutMillis of 0 the result is false whatever the other arguments are, so
   * onProgressUpdated keeps updating the progress controller.
   */
  public final boolean shouldStartTimeout(boolean canRestoreFlow, boolean isFallback) {
    return this.timeoutMillis > 0L && canRestoreFlow && this.isAllowedToContinue(isFallback);
  }

  @Override
  public final void onPause() {
    // The timeout is removed on pause, and onResume posts it again with the full timeoutMillis, so
    // the countdown restarts after every pause.
    super.onPause();
    this.cancelTimeout();
    // This flag decides whether onPause/onResume or onStart/onStop drive the animation view. Each
    // pair checks the flag, so only one pair acts.
    if (!MigrationFlagsProvider.INSTANCE.getFlags().moveTransferringAnimationToOnstart()) {
      LottieAnimationView lottie = this.lottieView;
      if (lottie != null) {
        lottie.f();
      }
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    if (D2dMigrateState.findInstance().isPresent()) {
      D2dMigrateState state = D2dMigrateState.findInstance().get();
      // The timeout is restarted only under the same conditions that onConnectionStatusChanged
      // uses to start it.
      if (this.shouldStartTimeout(state.canRestoreFlow(), state.isAutoSwitch())) {
        this.startTimeoutIfNecessary();
      }
    }

    if (!MigrationFlagsProvider.INSTANCE.getFlags().moveTransferringAnimationToOnstart()) {
      LottieAnimationView lottie = this.lottieView;
      if (lottie != null) {
        lottie.o(-1);
        this.lottieView.h();
      }
    }
  }

  /**
   * Clearing timeoutPending lets a later startTimeoutIfNecessary post again. Removing callbacks
   * when none are queued changes nothing.
   */
  public final void cancelTimeout() {
    ((LogBuilder) ((LogBuilder) LOGGER.atInfo())
        .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ui/TransferringFragment", "cancelTimeout", 461,
        "TransferringFragment.java"))
        .log("Removing timeout, not automatically continuing through SUW");
    this.timeoutPending = false;
    this.handler.removeCallbacks(this.timeoutRunnable);
  }

   public final boolean shouldObserveTransportStatus() {
      // The transport status flow is observed for duplexing flows, or when the migration is
      // aborted with consent enabled.
      return D2dDuplexingConditionChecker.isDuplexingFlow(this.migrationState) || this.isAbortedWithConsent();
   }

  @Override
  public final SetupScreen getScreenType() {
    return SetupScreen.TRANSFERRING;
  }

  /**
   * A status with no mapping hides the card. Otherwise, the card is made visible and coloured, its
   * text and icon are set through updateInfoCard, the animation speed may be changed, and the
   * state is marked suspended.
   */
  public final void displayMultiTransportInfoCard() {
    ErrorState2 errorState =
        ErrorStateMapper.errorFor(this.multiTransportUiStatus, uiConfig.isRefreshedUiEnabled());
    if (errorState == null) {
      ((LogBuilder) ((LogBuilder) LOGGER.atInfo())
          .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ui/TransferringFragment",
          "displayAndUpdateMultiTransportInfoCard", 862, "TransferringFragment.java"))
          .log("No corresponding ui item for multiTransportUiStatus = %s",
              this.multiTransportUiStatus.name());
      this.infoCard.setVisibility(View.GONE);
    } else {
      ((LogBuilder) ((LogBuilder) LOGGER.atInfo())
          .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ui/TransferringFragment",
          "displayAndUpdateMultiTransportInfoCard", 868, "TransferringFragment.java"))
          .log("Displaying multi transport info card for uiItem = %s", errorState);
      AutoTransition transition = new AutoTransition();
      // The layout change is animated only when multi-transport was not yet active, which covers
      // the card's first appearance.
      if (!this.isMultiTransportActive()) {
        TransitionManager.beginDelayedTransition((ViewGroup) this.infoCard.getParent(), transition);
      }

      boolean highlighted = errorState.highlighted;
      this.infoCard.setVisibility(View.VISIBLE);
      if (uiConfig.isRefreshedUiEnabled()) {
        this.infoCard.d(this.requireHostActivity().getColor(true != highlighted ? 2131102518 : 2131102515));
      } else if (highlighted) {
        this.infoCard.d(this.requireHostActivity().getColor(2131101944));
      }

      this.updateInfoCard(errorState);
      MigrationFlagsProvider flags = MigrationFlagsProvider.INSTANCE;
      if (flags.getFlags().isAnimationSpeedChangeEnabled()) {
        // The branch depends on the enum's declaration order. Ordinal 1 switches to the flag's
        // fast speed, ordinal 5 restores DEFAULT_SPEED, and any other ordinal only logs.
        switch (this.multiTransportUiStatus.ordinal()) {
          case 1:
            this.animateProgress((float) flags.getFlags().fastAnimationSpeed());
            break;
          case 5:
            this.animateProgress(DEFAULT_SPEED);
            break;
          default:
            ((LogBuilder) ((LogBuilder) LOGGER.atInfo())
                .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ui/TransferringFragment",
                "animateTransferringFragmentAnimationSpeed", 886, "TransferringFragment.java"))
                .log("No animation speed change for MultiTransportUiStatus: %s",
                    this.multiTransportUiStatus.name());
        }
      }

      this.migrationState.markRestoreSuspended();
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Caches the shared state for the other methods. Unlike onCreateView and onStart, this path
    // does not check whether a state exists.
    this.migrationState = D2dMigrateState.findInstance().get();
    if (this.shouldObserveTransportStatus()) {
      // The refreshed UI observes ErrorStateMapper.defaultStatus. Otherwise, the flow comes from a
      // view model scoped to the host activity, which other fragments of that activity can share.
      MutableStateFlow transportStatus = uiConfig.isRefreshedUiEnabled()
          ? ErrorStateMapper.defaultStatus
          : new ViewModelProvider(this.requireHostActivity()).get(TransportStatusModel.class)
              .transportStatus;
      MessageConverter.addCallback(
          this.streamMixin.observe(transportStatus), new MultiTransportStatusCallback(this, 4));
    }
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // The controller is released here as well as in onStop. It is null if onCreateView returned
    // early.
    ProgressController controller = this.progressController;
    if (controller != null) {
      controller.release();
    }

    if (BackupFlagHolder.isBackupFlagEnabled()) {
      metricsLogger.logMetric(screenKey, SetupMetric.c(RestoreSetupUtils.toActivityName(13)));
    }

    LottieAnimationView lottie = this.lottieView;
    if (lottie != null) {
      lottie.e();
    }

    // The timeout is cancelled before the views are cleared, so its runnable cannot run for a
    // fragment whose view is gone.
    this.cancelTimeout();
    this.glifLayout = null;
    this.statusText = null;
    this.subtitleText = null;
    this.titleView = null;
    this.descriptionView = null;
    this.progressBar = null;
    this.progressController = null;
    this.lottieView = null;
  }

  @Override
  public final void onStart() {
    super.onStart();
    // With no state, nothing is logged or started; the same check appears in onCreateView.
    if (D2dMigrateState.findInstance().isEmpty()) {
      ((LogBuilder) ((LogBuilder) LOGGER.atWarning())
          .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ui/TransferringFragment", "onStart", 374,
          "TransferringFragment.java"))
          .log("No state, not initializing anything, we expect to quit soon");
    } else {
      int status;
      // Example: a restore-flow flag logs status 3, otherwise 2. Connection mode 2 maps to the
      // Wi-Fi transport and any other mode to USB.
      if (D2dMigrateState.requireInstance().isRestoreFlowFlag()) {
        status = 3;
      } else {
        status = 2;
      }

      RestoreTransport transport;
      if (D2dMigrateState.getInstanceConnectionMode() == 2) {
        transport = RestoreTransport.RESTORE_TRANSPORT_WIFI;
      } else {
        transport = RestoreTransport.RESTORE_TRANSPORT_USB;
      }

      this.activityLauncher.logTransferStatus(7, status, transport);
      // The animation is handled here only when the flag moves it from onResume to onStart.
      if (MigrationFlagsProvider.INSTANCE.getFlags().moveTransferringAnimationToOnstart()) {
        LottieAnimationView lottie = this.lottieView;
        if (lottie != null) {
          lottie.o(-1);
          this.lottieView.h();
        }
      }
    }
  }

  @Override
  public final void onStop() {
    super.onStop();
    if (MigrationFlagsProvider.INSTANCE.getFlags().moveTransferringAnimationToOnstart()) {
      LottieAnimationView lottie = this.lottieView;
      if (lottie != null) {
        lottie.f();
      }
    }

    // Releasing the controller on stop mirrors onDestroyView; the controller object is kept until
    // the view is destroyed.
    ProgressController controller = this.progressController;
    if (controller != null) {
      controller.release();
    }
  }

  /**
   * Shows the card, then logs one event. The inner event's value is set to true under case 3, and
   * it is nested in the outer event under case 5.
   */
  public final void displayInfoCardAndLog() {
    this.displayMultiTransportInfoCard();
    MessageBuilder eventBuilder = TransferLogEvent.DEFAULT_INSTANCE.newBuilder();
    MessageBuilder infoBuilder = MultiTransportEvent.DEFAULT_INSTANCE.newBuilder();
    // Each builder's copyOnWrite call comes before its instance is written, so the fields land in
    // the builder's own copy and not in the shared DEFAULT_INSTANCE.
    infoBuilder.copyOnWrite();
    MultiTransportEvent info = (MultiTransportEvent) infoBuilder.instance;
    info.valueCase = 3;
    info.value = Boolean.TRUE;
    MultiTransportEvent builtInfo = (MultiTransportEvent) infoBuilder.build();
    eventBuilder.copyOnWrite();
    TransferLogEvent event = (TransferLogEvent) eventBuilder.instance;
    event.event = builtInfo;
    event.eventCase = 5;
    TransferLogEvent builtEvent = (TransferLogEvent) eventBuilder.build();
    this.metricsWriter.logEvent(208674, builtEvent);
  }

  /**
   * Progress is skipped in two cases: while waiting on imports with setup shown, and while an
   * aborted USB transfer has no connection and is not indexing. Otherwise, the controller is
   * updated unless the auto-continue timeout applies, and the info card may be revealed.
   */
  public final void onProgressUpdated(TransferProgressState transferState, boolean canRestoreFlow, boolean isAutoSwitch) {
    if (this.migrationState.isAborted() && this.migrationState.isSetupShown()) {
      ((LogBuilder) ((LogBuilder) LOGGER.atInfo())
          .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ui/TransferringFragment",
              "onProgressUpdated", 690, "TransferringFragment.java"))
          .log("Skipping progress update as we are waiting on imports to finish in OS migration.");
      return;
    }
    if (this.migrationState.isAborted()
        && this.migrationState.isUsbMedium()
        && !this.migrationState.canRestoreFlow()
        && !this.migrationState.isIndexing()) {
      ((LogBuilder) ((LogBuilder) LOGGER.atInfo())
          .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ui/TransferringFragment",
              "onProgressUpdated", 698, "TransferringFragment.java"))
          .log("Skipping progress update as the connection is not established.");
    } else {
      // When shouldStartTimeout holds, the screen hides its progress details, so the controller is
      // left unchanged.
      if (!this.shouldStartTimeout(canRestoreFlow, isAutoSwitch)) {
        this.progressController.update(this.getHostActivity(), transferState,
            Optional.ofNullable(this.migrationState.getTransferEstimate()));
      }

      // The card is offered only when the user may not continue yet, the flow is duplexing, and
      // the card is not already active. The older UI also requires enough estimated time saved.
      if (!this.isAllowedToContinue(this.migrationState.isAutoSwitch())
          && D2dDuplexingConditionChecker.isDuplexingFlow(this.migrationState)
          && !this.isMultiTransportActive()) {
        if (!uiConfig.isRefreshedUiEnabled()
            && !TransferProgressCalculator.estimatedMinutesSavedUsingMultiTransport(
                this.collectionUtils, transferState)) {
          ((LogBuilder) ((LogBuilder) ((LogBuilder) LOGGER.atInfo()).atMostEvery(10, TimeUnit.SECONDS))
              .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ui/TransferringFragment",
                  "onProgressUpdated", 718, "TransferringFragment.java"))
              .log("Time saved using multi transport is less than threshold, not displaying information card.");
        } else {
          this.displayInfoCardAndLog();
        }
      }
    }
  }

   /**
    * Leaves the transfer screen at once, the way the timeout does when it fires: the host
    * continues through setup while the transfer goes on (UiStateCommon's back press).
    */
   public final void exitTransfer() {
      // guess: the back press's exit is the timeout's own action (DispatchTask kind 18).
      this.timeoutRunnable.run();
   }

   /**
    * A second call while a timeout is pending returns at once. Otherwise, the runnable is posted
    * after the full timeoutMillis.
    */
   public final void startTimeoutIfNecessary() {
      if (this.timeoutPending) {
         return;
      }

      LogBuilder logBuilder = (LogBuilder) ((LogBuilder) LOGGER.atInfo())
          .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ui/TransferringFragment",
          "startTimeoutIfNecessary", 445, "TransferringFragment.java");
      long timeout = this.timeoutMillis;
      logBuilder.log("Creating timeout to automatically continue through SUW: %d millis", timeout);
      this.timeoutPending = true;
      this.handler.postDelayed(this.timeoutRunnable, timeout);
   }

  public final void showConnectionWaitingState() {
    // Nothing changes unless setup is shown. The title view keeps its current visibility here.
    if (this.migrationState.isSetupShown()) {
      this.infoCard.setVisibility(View.GONE);
      this.statusText.setVisibility(View.GONE);
      this.subtitleText.setVisibility(View.VISIBLE);
      setTitleFromRes(this.glifLayout, 2132018537);
      this.subtitleText.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
      this.subtitleText.setText(2132018504);
      this.secondaryButton.setVisibility(View.INVISIBLE);
      this.primaryButton.setVisibility(View.INVISIBLE);
      this.glifLayout.getMixin(ButtonBar.class).buttonContainer.setVisibility(View.VISIBLE);
      this.progressController.showWaiting();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.glifLayout = (GlifLayout) inflater.inflate(2131624041, container, false);
    // Without a state, the bare layout is returned and the view fields stay null.
    if (D2dMigrateState.findInstance().isEmpty()) {
      ((LogBuilder) ((LogBuilder) LOGGER.atWarning())
          .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ui/TransferringFragment",
          "onCreateView", 227, "TransferringFragment.java"))
          .log("No state, not initializing anything, we expect to quit soon");
      return this.glifLayout;
    }

    if (this.isFinalHold()) {
      setTitleFromRes(this.glifLayout, 2132018536);
    } else {
      setTitleFromRes(this.glifLayout, 2132018535);
    }

    if (DeviceUtil.isLargeScreen(this.getHostContext())) {
      this.glifLayout.getMixin(ItemLayoutMixin.class).applyLayout();
    }

    boolean usbMedium = this.migrationState.isUsbMedium();
    // True only for connection mode 2 over a non-USB medium. It selects the status text and is
    // passed to the ProgressController.
    boolean wifiOnly = D2dMigrateState.getInstanceConnectionMode() == 2 && !usbMedium;

    FragmentActivity hostActivity = this.getHostActivity();
    int layoutMode = ResourceConstants.layoutMode;
    boolean twoPane = DeviceUtil.isWideScreen(hostActivity);
    initScreenLogging(RestoreSetupUtils.toActivityName(13));
    if (BackupFlagHolder.isBackupFlagEnabled()) {
      metricsLogger.logMetric(screenKey, SetupMetric.d(RestoreSetupUtils.toActivityName(13)));
    }

    // On a wide screen, the inflated block is appended to one container. Otherwise it is inserted
    // at index 0 of another, so it appears above that container's existing children.
    if (twoPane) {
      LinearLayout contentLayout = (LinearLayout) this.glifLayout.findViewById(2131428350);
      contentLayout.addView(inflater.inflate(2131624515, contentLayout, false));
    } else {
      LinearLayout contentLayout = (LinearLayout) this.glifLayout.findViewById(2131428514);
      contentLayout.addView(inflater.inflate(2131624515, contentLayout, false), 0);
    }

    ViewStub progress = (ViewStub) this.glifLayout.findViewById(2131428518);
    // The stub's layout has to be replaced before inflate() for the replacement to take effect.
    if (ProgressBarUtil.isLinearProgressDeviceSupported(this.getHostContext())) {
      progress.setLayoutResource(2131624469);
    }
    progress.inflate();

    this.progressBar = (ProgressBar) this.glifLayout.findViewById(2131428517);
    this.progressBar.setProgressBackgroundTintList(this.glifLayout.h);
    this.progressBar.setFocusableInTouchMode(true);
    // The bar stays indeterminate until the controller receives progress.
    this.progressBar.setIndeterminate(true);
    this.titleView = (TextView) this.glifLayout.findViewById(2131428519);
    this.descriptionView = (TextView) this.glifLayout.findViewById(2131428516);
    this.statusText = (TextView) this.glifLayout.findViewById(2131428515);
    this.statusText.setText(this.getConnectionStatusText(wifiOnly));
    this.subtitleText = (TextView) this.glifLayout.findViewById(2131428345);
    this.lottieView = (LottieAnimationView) this.glifLayout.findViewById(2131428513);
    this.statusIcon = (ImageView) this.glifLayout.findViewById(2131427805);
    this.circularProgress = (CircularProgressIndicator) this.glifLayout.findViewById(2131427806);
    this.infoTitle = (TextView) this.glifLayout.findViewById(2131427808);
    this.infoText = (TextView) this.glifLayout.findViewById(2131427807);
    this.infoCard = (MaterialCardView) this.glifLayout.findViewById(2131427643);

    LottieAnimationView lottie = this.lottieView;
    boolean isLargeDevice = DeviceUtil.isLargeScreen(this.getHostContext());
    // Large screens load one animation resource and other screens another. The composition is
    // handed to the view by the listener once it has loaded.
    int rawRes = isLargeDevice ? 2131951660 : 2131951661;
    CompositionTask compositionTask = CompositionLoader.fromRawRes(this.getHostContext(), rawRes);
    compositionTask.addListener(new LottieCompositionListener(lottie, 0));
    this.lottieHelper.configure(lottie);
    if (isLargeDevice) {
      String[] hints = this.getHostContext().getResources().getStringArray(2130903043);
      this.hintListHelper.applyHints(this.getHostContext(), lottie, Arrays.asList(hints));
    }

    // When multi-transport was already active, for example after the view is recreated, the card
    // is restored right away.
    if (this.isMultiTransportActive()) {
      this.displayMultiTransportInfoCard();
    }

    // The wide layout aligns and styles each text view and gives them secondary or attribute-based
    // colours. The single-pane layout only styles the status line.
    if (twoPane) {
      ByteSearch.applyAlignment(this.subtitleText);
      ByteSearch.applyTextStyle(this.subtitleText);
      ByteSearch.applyAlignment(this.titleView);
      ByteSearch.applyTextStyle(this.titleView);
      this.titleView.setTextColor(HashUtil.resolveColor(this.getHostContext(), android.R.attr.textColorSecondary));
      ByteSearch.applyAlignment(this.descriptionView);
      ByteSearch.applyTextStyle(this.descriptionView);
      this.descriptionView.setTextColor(HashUtil.resolveColor(this.getHostContext(), android.R.attr.textColorSecondary));
      ByteSearch.applyAlignment(this.statusText);
      ByteSearch.applyTextStyle(this.statusText);
      this.statusText.setTextColor(HashUtil.resolveColor(this.getHostContext(), 2130968857));
    } else {
      applyDescriptionStyle(this.statusText);
    }

    // Both buttons are built with their own listener kind, type and theme. The bar's button
    // references are then kept so later layout code can show or hide them.
    ButtonBar buttonBar = this.glifLayout.getMixin(ButtonBar.class);
    ActionButtonBuilder primaryBuilder = new ActionButtonBuilder(this.getHostContext());
    primaryBuilder.setText(2132018421);
    primaryBuilder.listener = new FragmentClickListener(this, 4);
    primaryBuilder.buttonType = 5;
    primaryBuilder.theme = 2132083627;
    buttonBar.setPrimaryButton(primaryBuilder.build());

    ActionButtonBuilder secondaryBuilder = new ActionButtonBuilder(this.getHostContext());
    secondaryBuilder.setText(2132017248);
    secondaryBuilder.listener = new FragmentClickListener(this, 5);
    secondaryBuilder.buttonType = 8;
    secondaryBuilder.theme = 2132083628;
    buttonBar.setSecondaryButton(secondaryBuilder.build(), false);
    this.primaryButton = buttonBar.primaryButton;
    this.secondaryButton = buttonBar.secondaryButton;

    // Visual-element tagging is applied either through the layout itself or through the view
    // tagger, which tags the layout and both buttons with their own ids.
    if (RetryFlagsHolder.isGilEnabled()) {
      GlifLayout layout = this.glifLayout;
      if (ProxyHolder.isFeatureEnabled()) {
        layout.g(EventLogger2.visualElementFor(188247));
      } else {
        this.viewTagger.tag(layout, ContactsIdMapper.forId(188247));
        this.viewTagger.tag(layout.getMixin(ButtonBar.class).getPrimaryButtonView(),
            ContactsIdMapper.forId(188248));
        this.viewTagger.tag(layout.getMixin(ButtonBar.class).getSecondaryButtonView(),
            ContactsIdMapper.forId(188249));
      }
    }

    // The controller needs the views found above, so it is built only after they have been looked
    // up.
    this.progressController = new ProgressController(this.progressBar, this.titleView,
        Optional.of(this.descriptionView), wifiOnly, this.activityLauncher, this.collectionUtils,
        this.metricsWriter, this.migrationState.getProgressOptions());
    Parcelable parcelable = this.arguments.getParcelable("transfer_progress");
    TransferProgressState transferState = null;
    if (parcelable != null) {
      // A snapshot that fails to parse is logged and left null, and the screen then starts without
      // a replayed progress update.
      try {
        transferState = MessageConverter.getProto(this.arguments, "transfer_progress",
            TransferProgressState.DEFAULT_INSTANCE, ProtoRegistry.EMPTY);
      } catch (ProtoParseException e) {
        ErrorReporter.log(LOGGER.atSevere(), "",
            "com/google/android/apps/pixelmigrate/migrate/ui/TransferringFragment",
            "onCreateView", '\u015e', "TransferringFragment.java", e);
      }
    }

    // The snapshot is replayed only while the state still exists, using its current restore and
    // auto-switch flags.
    if (transferState != null && D2dMigrateState.findInstance().isPresent()) {
      D2dMigrateState state = D2dMigrateState.findInstance().get();
      onProgressUpdated(transferState, state.canRestoreFlow(), state.isAutoSwitch());
    }

    // Runs last, once the views, buttons and controller are all set, because every branch it takes
    // touches them.
    onConnectionStatusChanged();
    return this.glifLayout;
  }

  /** The status line: over Wi-Fi only the devices stay close, else the cable stays connected. */
  private CharSequence getConnectionStatusText(boolean wifiOnly) {
    return ConnectionStatusTexts.forMedium(requireContext(), wifiOnly);
  }
}
