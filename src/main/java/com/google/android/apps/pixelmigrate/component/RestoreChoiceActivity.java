/*
 * Hosts the restore choice screen: onCreate themes the window, shows a WelcomeFragment while setup
 * is unfinished and hands setup state to a RestoreChoiceListener. Every ending goes through
 * finishWithStep, which logs a metric step, sets the SetupOutcome's result code, reports progress
 * to RestoreProgressReporter and finishes. onRetry instead swaps in a ConfirmFragment and keeps
 * the screen open.
 */
package com.google.android.apps.pixelmigrate.component;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.WindowManager;

import com.google.android.apps.pixelmigrate.R;

import unnamed.SetupResultHelper;
import unnamed.ConfirmFragment;
import unnamed.BaseFragment;
import unnamed.ThemeUtils;
import unnamed.WelcomeFragment;
import unnamed.SetupOutcome;
import unnamed.ResultListener;
import unnamed.RestoreChoiceActivityBase;
import unnamed.RestoreChoiceListener;
import unnamed.RestoreManager;
import unnamed.RestoreProgressReporter;
import unnamed.UserSetupState;
import unnamed.ColorExtractor;
import unnamed.IosWifiD2dConfigs;
import unnamed.FlowNavigator;

public class RestoreChoiceActivity extends RestoreChoiceActivityBase implements ResultListener, FlowNavigator {

  /**
   * Must be assigned before onCreate reads the setup state from it.
   */
  public RestoreManager colorProvider;

  /**
   * Logs against the fragment tagged FRAGMENT before finishing, so one must be attached; the
   * progress report passes the result SetupResultHelper picks for deferred or normal setup.
   */
  private void finishWithStep(SetupOutcome action) {
    setupPresenter.logStep(getCurrentStep(), action.metricCode, isDeferredSetup());
    setResult(action.resultCode);

    // guess: the report is the end-of-flow record that the Wi-Fi (2) and USB (1) flows also make.
    RestoreProgressReporter.reportFinished(
        this, SetupResultHelper.resultFor(isDeferredSetup()), 3);

    finish();
  }

  private int getCurrentStep() {
    return ((BaseFragment) getSupportFragmentManager().findFragmentByTag("FRAGMENT"))
        .getMetricsCategory();
  }

  /* ------ BEGIN LIFE CYCLE BLOCK ------ */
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
    setTheme(ThemeUtils.getTheme(getIntent(), R.style.SuwThemeMigrateGlif, this));
    boolean useColorExtraction = ColorExtractor.isEnabled(this);
    log.debug("Color extraction enabled: %b", useColorExtraction);

    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    setContentView(R.layout.shared_theme_layout);

    UserSetupState allData = colorProvider.getUserSetupState();
    if (!allData.isInitialized()) {
      replaceFragmentIfResumed(new WelcomeFragment());
    }

    allData.observe(this, new RestoreChoiceListener(this));
  }
  /* ------ END LIFE CYCLE BLOCK ------ */

  /* ------ BEGIN WIZARD CALLBACKS BLOCK ------ */
  @Override
  public void onResult(SetupOutcome action) {
    finishWithStep(action);
  }

  /**
   * Cancel and finish end with fixed actions, RESTORE_WITH_IOS and IOS_WIFI_MIGRATION_ADD_ACCOUNT,
   * rather than one passed in.
   */
  @Override
  public void onCancel() {
    finishWithStep(SetupOutcome.RESTORE_WITH_IOS);
  }

  @Override
  public void onRetry() {
    replaceFragmentIfResumed(new ConfirmFragment());
  }

  @Override
  public void onFinish() {
    finishWithStep(SetupOutcome.IOS_WIFI_MIGRATION_ADD_ACCOUNT);
  }

  // The choice fragments (WifiRestoreChoiceFragment, RestoreFlowChoiceFragment) reach this activity as a
  // FlowNavigator: its outcome is onResult's, its back is onCancel's.
  @Override
  public void onOutcome(SetupOutcome action) {
    onResult(action);
  }

  @Override
  public void onBack() {
    onCancel();
  }

  // guess: the iOS Wi-Fi steps' callbacks that R8 merged into FlowNavigator; no screen of this activity sends them.
  @Override
  public void onNext2() {}

  @Override
  public void onSkip() {}

  @Override
  public void onComplete2() {}

  /**
   * True only when the experiment flag is on and the launching intent set supports_ios_wifi_d2d; a
   * missing extra counts as false.
   */
  public boolean isIosWifiMigrationSupported() {
    // guess: the experiment flag is the iOS Wi-Fi D2D support flag.
    return IosWifiD2dConfigs.instance.getConfig().isSupportIosWifiD2dEnabled()
        && getIntent().getBooleanExtra("supports_ios_wifi_d2d", false);
  }

}
