/*
 * Hosts the first choice screen of the migration setup flow and turns each option the user picks
 * into either a sub-flow launch or a finished result for its caller. onCreate sets the theme and
 * layout, shows a WelcomeFragment while setup is unfinished and hands setup-state changes to a
 * FlowChoiceListener. Option callbacks call either launchFlow, whose sub-activity answers in
 * onActivityResult, or finishFlow, which logs a metric step and finishes with the chosen
 * SetupOutcome's result code.
 */
package com.google.android.apps.pixelmigrate.component;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.WindowManager;

import com.google.android.apps.pixelmigrate.R;

import unnamed.Analytics;
import unnamed.ChoiceFragment;
import unnamed.ChoiceListener;
import unnamed.BaseFragment;
import unnamed.ThemeUtils;
import unnamed.WelcomeFragment;
import unnamed.FlowOption;
import unnamed.SetupOutcome;
import unnamed.FlowChoiceListener;
import unnamed.FlowChoiceActivityBase;
import unnamed.FeatureFlags;
import unnamed.RestoreManager;
import unnamed.IntentHelper;
import unnamed.SwitchUtils;
import unnamed.NavigationListener;
import unnamed.OptionListener;
import unnamed.ColorExtractor;
import unnamed.UserSetupState;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ActivityResultDispatcher;
import unnamed.D2dRestoreNode;
import unnamed.StartActivityForResultContract;
import unnamed.FeatureGate;
import unnamed.BackupStateReporter;
import unnamed.GoogleClassNameLogger;

public class FlowChoiceActivity extends FlowChoiceActivityBase
    implements ChoiceListener, NavigationListener, OptionListener {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/component/FlowChoiceActivity");

  /**
   * Must be assigned before onCreate, which reads the user setup state from it.
   */
  public RestoreManager colorProvider;

  /* ------ LOGIC TO FINISH THE FLOW ------ */
  public void finishFlow(SetupOutcome action, boolean logMetrics) {
    finishWithResult(action.resultCode, action.metricCode, logMetrics);
  }

  /**
   * Copies every extra of this activity's own intent into the sub-flow intent and logs the
   * option's metric code against the current step. It then starts the sub-flow with the option's
   * request code, so its answer arrives in onActivityResult.
   */
  private void launchFlow(String action, FlowOption option) {
    Intent intent = new Intent(action);
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      intent.putExtras(extras);
    }

    setupPresenter.logStep(getCurrentStep(), option.metricCode, isDeferredSetup());
    startActivityForResult(intent, option.requestCode);
  }

  /**
   * Reads the metrics category of the fragment tagged FRAGMENT; if no fragment carries that tag
   * the lookup yields null and this call throws, so every logging path needs such a fragment
   * attached.
   */
  private int getCurrentStep() {
    return ((BaseFragment) getSupportFragmentManager().findFragmentByTag("FRAGMENT"))
        .getMetricsCategory();
  }

  // What the flow-choice listeners (DispatchingClickListener, a later version of this activity's
  // launch code) call: the extras copy and step lookup that launchFlow and the logging paths use.
  public final void addExtrasTo(Intent intent) {
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      intent.putExtras(extras);
    }
  }

  public final int getFlowFragmentResult() {
    return getCurrentStep();
  }

  /** Reports each sub-flow start (the listeners' launch paths). */
  public final BackupStateReporter activityLogger = new BackupStateReporter((Object) this);

  /** Asked whether sub-flows start through the result launchers (isAojEnabled). */
  public final FeatureGate featureFlags = new FeatureGate(() -> false, null);

  // guess: whether the flow choice screen could be shown once the flags were synced (ActivityActionHandler kind 1).
  public boolean phenotypeSyncHandled;

  // guess: the screen's start once the flags are synced (ActivityActionHandler kind 1); onCreate has already set
  // the theme and layout, so nothing is left to do here.
  public void initActivity() {
  }

  /** The restore-choice sub-flow's launcher; its result code is handled as onActivityResult's. */
  public final ActivityResultLauncher<Intent> deviceSettingsLauncher =
      registerForActivityResult(new StartActivityForResultContract(), new ActivityResultDispatcher(this, 2));

  /**
   * The USB D2D restore sub-flow's launcher (launchUsbFlow with AOJ on): it starts the restore flow
   * contract, whose SetupResult's code is handled as onActivityResult's (ActivityResultDispatcher
   * kind 3).
   */
  public final ActivityResultLauncher<Object> locationSettingsLauncher =
      registerForActivityResult(new D2dRestoreNode(), new ActivityResultDispatcher(this, 3));

  /**
   * Shows fragment in the flow container as onSecondOption shows its choice screen, on the back
   * stack when addToBackStack holds; while the activity is stopped the change is refused.
   */
  public final boolean showNewFragmentIfAllowed(Fragment fragment, boolean addToBackStack) {
    if (isStopped) {
      return false;
    }
    if (!fragment.getClass().isInstance(getSupportFragmentManager().findFragmentById(R.id.flow_container))) {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.replace(R.id.flow_container, fragment, "FRAGMENT");
      if (addToBackStack) {
        transaction.addToBackStack(null);
      }
      transaction.commit();
    }
    return true;
  }

  /**
   * stepCode is logged only when appendCode is true; the result is set before finish so the caller
   * receives it.
   */
  private void finishWithResult(int result, int stepCode, boolean appendCode) {
    if (appendCode) {
      setupPresenter.logStep(getCurrentStep(), stepCode, isDeferredSetup());
    }
    setResult(result);
    finish();
  }

  /* ------ BEGIN LIFE CYCLE BLOCK ------ */
  @Override
  protected boolean isDemoTouchEnabled() {
    return true;
  }

  @Override
  protected void onApplyThemeResource(Resources.Theme theme, int resId, boolean first) {
    ThemeUtils.applyTheme(theme, this);
    super.onApplyThemeResource(theme, resId, first);
  }

  @Override
  public void onBackPressed() {
    setupPresenter.logStep(getCurrentStep(), 2, isDeferredSetup());
    super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SwitchUtils.setCarrierInfo(
        this,
        getIntent().getStringExtra("carrier_name"),
        getIntent().getStringExtra("carrier_id"));

    setTheme(ThemeUtils.getTheme(getIntent(), R.style.SuwThemeMigrateGlif, this));
    boolean useColorExtraction = ColorExtractor.isEnabled(this);
    log.debug("Color extraction enabled: %b", useColorExtraction);

    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    setContentView(R.layout.shared_theme_layout);

    UserSetupState allData = colorProvider.getUserSetupState();
    if (!allData.isInitialized()) {
      replaceFragmentIfResumed(new WelcomeFragment());
    }

    allData.observe(this, new FlowChoiceListener(this));
  }
  /* ------ END LIFE CYCLE BLOCK ------ */

  /* ------ BEGIN WIZARD CALLBACKS BLOCK ------ */
  @Override
  public void onBack() {
    Analytics.forContext(this).logEvent("new");
    // Picks the eSIM variant of the set-up-as-new result when SwitchUtils reports an eSIM.
    if (SwitchUtils.hasEsim(this)) {
      finishFlow(SetupOutcome.SET_UP_AS_NEW_WITH_ESIM, true);
    } else {
      finishFlow(SetupOutcome.SET_UP_AS_NEW, true);
    }
  }

  @Override
  public void onFirstOption() {
    // Flags are checked in order: the d2d flow wins over the Wi-Fi restore flow, and with both off
    // the activity finishes with OTHER_WAYS_TO_RESTORE.
    if (FeatureFlags.d2dMigrateEnabled.get()) {
      launchFlow("com.google.android.apps.pixelmigrate.ACTION_D2D_MIGRATE_FLOW", FlowOption.D2D);
    } else if (FeatureFlags.otherRestoreEnabled.get()) {
      launchFlow(IntentHelper.wifiRestoreIntent(this), FlowOption.OTHER_RESTORE);
    } else {
      finishFlow(SetupOutcome.OTHER_WAYS_TO_RESTORE, true);
    }
  }

  @Override
  public void onSecondOption() {
    setupPresenter.logStep(getCurrentStep(), 16, isDeferredSetup());
    ChoiceFragment choiceFragment = new ChoiceFragment();
    // Comparing against a fresh instance's class skips the transaction when the container already
    // shows a ChoiceFragment, so repeated taps don't stack duplicates; addToBackStack lets back
    // return to the previous screen.
    if (!choiceFragment
        .getClass()
        .isInstance(getSupportFragmentManager().findFragmentById(R.id.flow_container))) {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

      transaction.replace(R.id.flow_container, choiceFragment, "FRAGMENT");
      transaction.addToBackStack(null);
      transaction.commit();
    }
  }

  @Override
  public void onThirdOption() {
    finishFlow(SetupOutcome.OEM_RESTORE, true);
  }

  @Override
  public void onCloudRestoreOption() {
    finishFlow(SetupOutcome.CLOUD_RESTORE, true);
  }

  @Override
  public void onOemRestoreOption() {
    finishFlow(SetupOutcome.OEM_RESTORE, true);
  }

  @Override
  public void onDemoModeOption() {
    finishFlow(SetupOutcome.DEMO_MODE, true);
  }

  /* ------ BEGIN SUBACTIVITY RESULTS BLOCK ------ */
  /** The result code of a sub-flow started through a result launcher, which has no request code. */
  public final void handleResultCode(int resultCode) {
    onActivityResult(0, resultCode, null);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A sub-flow ending with CANCEL_FLOW's result code leaves this screen open for another choice.
    // Any other code finishes it without logging: mapped to its SetupOutcome when fromResultCode
    // knows it, passed through unchanged otherwise.
    if (resultCode != SetupOutcome.CANCEL_FLOW.resultCode) {
      SetupOutcome action = SetupOutcome.fromResultCode(resultCode);

      if (action != null) {
        finishFlow(action, false);
      } else {
        finishWithResult(resultCode, 1, false);
      }
    }
  }
}
