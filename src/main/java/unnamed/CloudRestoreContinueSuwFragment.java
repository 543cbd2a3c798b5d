/*
 * Shows the restoring-setup screen and moves the user on either by a timer or by a button.
 * newInstance stores three arguments. onCreateView reads them to pick the body text and to zero
 * timeoutMillis. onResume then arms a Handler that runs a TaskRunner after timeoutMillis, and
 * onPause cancels it. When the timer is off and the system restore argument is false, a primary
 * button is added instead. dismissFragment logs a metric and hands control to the host's
 * onContinue.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupcompat.logging.SetupMetric;
import com.google.android.setupdesign.GlifLayout;

import java.util.function.Supplier;

/**
 * Fragment shown while a cloud restore continues during setup.
 */
public final class CloudRestoreContinueSuwFragment extends Hilt_CloudRestoreContinueSuwFragment {

  public static final Logger6 logger =
      Logger6.forName("com/google/android/apps/pixelmigrate/cloudrestore/ui/CloudRestoreContinueSuwFragment");

  /**
   * Resolves the host lazily; dismissFragment casts its result to ContinueListener and treats a
   * null result as not attached.
   */
  final Supplier hostSupplier = new DeferredSupplier(this, 5);
  public AnimatedIconHelper layoutHelper;

  /**
   * Read from the flag in the constructor and zeroed by onCreateView when should_ignore_timeout is
   * set. A positive value arms the timer in onResume; zero or less shows the button instead.
   */
  private long timeoutMillis;
  /**
   * Created by the first onResume that arms a timer and reused after that; it stays null until
   * then, which onPause allows for.
   */
  private Handler handler;

  // Whether the system restore should be started from this screen.
  private boolean shouldCallSystemRestore() {
    // When true, neither the timer nor the button is set up, and the system variant of the body
    // text is shown.
    return arguments.getBoolean("should_call_system_restore", false);
  }

  /**
   * restoreMode is stored under suw_lifecycle, and onCreateView compares it with
   * RestoreMode3.RESTORE_ANYTIME to decide whether the body text is set.
   */
  public static CloudRestoreContinueSuwFragment newInstance(boolean shouldCallSystemRestore, boolean shouldIgnoreTimeout, int restoreMode) {
    CloudRestoreContinueSuwFragment fragment = new CloudRestoreContinueSuwFragment();
    Bundle args = new Bundle();
    args.putBoolean("should_call_system_restore", shouldCallSystemRestore);
    args.putBoolean("should_ignore_timeout", shouldIgnoreTimeout);
    args.putInt("suw_lifecycle", restoreMode);
    fragment.setArguments(args);
    return fragment;
  }

  public CloudRestoreContinueSuwFragment() {
    super();
    // guess: the restoring screen timeout is the continue screen's timeout flag (CloudRestoreContinueFragment reads it).
    this.timeoutMillis = FeatureFlags.continueTimeout.get();
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    GlifLayout view =
        (GlifLayout) inflater.inflate(R.layout.restoring_setup_suw_fragment, container, false);

    Context context = this.getContext();
    // Reading the field initializes the class.
    int unusedConfig = DesignConfig.value;
    if (DeviceUtil.isAnimationEnabled(context)) {
        layoutHelper.setAnimatedIcon(view, 2131951671, 2131231005);
    }

    if (ProxyHolder.isFeatureEnabled()) {
        view.g(EventLogger2.forId(203290));
    }

    setTitleFromRes(view, R.string.restoring_setup_title);
    // A missing suw_lifecycle argument falls back to UNKNOWN, which differs from RESTORE_ANYTIME,
    // so the body text is set in that case.
    if (arguments.getInt("suw_lifecycle", RestoreMode3.UNKNOWN.value) != RestoreMode3.RESTORE_ANYTIME.value) {
        CharSequence restoringText = shouldCallSystemRestore()
            ? getString(R.string.restoring_setup_text_system_with_device_name)
            : getString(R.string.restoring_setup_text_cloud_with_device_name);
        // expandTemplate fills the chosen string's ^1 placeholder with the result of
        // AppNameProvider.getName.
        view.D(TextUtils.expandTemplate(restoringText, AppNameProvider.getName(getContext())));
    }

    if (DeviceUtil.isAnimationEnabled(this.getContext())) {
        view.getMixin(AnimatedIconView.class).playAnimation();
    }

    boolean shouldIgnoreTimeout = arguments.getBoolean("should_ignore_timeout", false);
    if (shouldIgnoreTimeout) {
      ((LogApi) ((LogApi) logger.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/cloudrestore/ui/CloudRestoreContinueSuwFragment", "onCreateView", 130, "CloudRestoreContinueSuwFragment.java"))
          .log("Ignoring timeout so user must press next to continue.");
      timeoutMillis = 0; // Disable timeout so user has to press next to move on to next screen.
    }

    // Example: a 5000 ms flag with should_ignore_timeout false arms the timer and skips this
    // block. With should_ignore_timeout true, timeoutMillis is 0, so the skip button appears
    // unless the system restore argument is set.
    if(timeoutMillis <= 0 && !shouldCallSystemRestore()){
       // Without a timeout the user moves on with the footer button.
        GlifAccessor glifLayout = view.getMixin(GlifAccessor.class);
        ButtonBuilder buttonBuilder = new ButtonBuilder(getContext());
        buttonBuilder.setText(R.string.skip_button_label);
        buttonBuilder.listener = new DispatchingClickListener(this, 5);
        buttonBuilder.buttonType = 5;
        buttonBuilder.theme = R.style.Laser_PrimaryButton_New;
        glifLayout.setPrimaryButton(buttonBuilder.build());
    }

    // Activity name code 2 is also what onResume and dismissFragment pass to their metrics, so
    // screen logging and metrics share one name.
    initScreenLogging(RestoreSetupUtils.toActivityName(2));
    return view;
  }

  @Override
  public final void onPause() {
    Handler handler = this.handler;
    if (handler != null) {
        // Drops every pending callback, so a timer posted in onResume never fires while the screen
        // is paused.
        handler.removeCallbacksAndMessages(null);
    }
    super.onPause();
  }

  @Override
  public final void onResume() {
    super.onResume();
    if (BackupFlagHolder.isBackupFlagEnabled()) {
        // Logged on every resume, not just the first, whenever the backup flag is on.
        metricsLogger.logMetric(screenKey, SetupMetric.d(RestoreSetupUtils.toActivityName(2)));
    }
    if (timeoutMillis > 0 && !shouldCallSystemRestore()) {
      // timeoutMillis <= 0 means disable the timeout, so user can choose to skip the progress.
        Handler handler = this.handler;
        if (handler == null) {
            handler = new Handler();
            this.handler = handler;
        }
      // Each resume posts a fresh delay of the full timeoutMillis, so a pause restarts the
      // countdown rather than continuing it.
      handler.postDelayed(new TaskRunner(this, 7), timeoutMillis);
    }
  }

  /**
   * Reports the continue metric when the backup flag is on, then notifies the host; with no host
   * it only logs.
   */
  public final void dismissFragment() {
    if (BackupFlagHolder.isBackupFlagEnabled()) {
      metricsLogger.logMetric(screenKey, SetupMetric.c(RestoreSetupUtils.toActivityName(2)));
    }
    Supplier hostFinder = hostSupplier;
    // The host is fetched again in the else branch rather than kept from this check.
    if (hostFinder.get() == null) {
      ((LogApi) ((LogApi) logger
              .atSevere())
              .withLogSite("com/google/android/apps/pixelmigrate/cloudrestore/ui/CloudRestoreContinueSuwFragment", "dismissFragment", 191, "CloudRestoreContinueSuwFragment.java"))
          .log("Not attached to activity");
    } else {
        ((ContinueListener) hostFinder.get()).onContinue();
    }
  }

  @Override
  public final SetupScreen getScreenType() {
    return SetupScreen.CLOUD_RESTORE_CONTINUE_SUW;
  }
}
