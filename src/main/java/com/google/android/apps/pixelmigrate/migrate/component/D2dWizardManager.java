/*
 * Runs the device-to-device migration as a state machine: state names the stage whose activity is
 * out, and each launcher method sets state before starting it. onActivityResult chooses the next
 * stage from state and the result code, never the request code. A fresh start hands control to
 * D2dStartupCallback once setup state is observed, while a restore reads state back from the saved
 * bundle. The memoized WizardSession is opened in onCreate and closed in finishWithResult, the
 * single exit that sets this activity's result.
 */
package com.google.android.apps.pixelmigrate.migrate.component;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import unnamed.TagLogger;
import unnamed.D2dStartupCallback;
import unnamed.MigrationStage;
import unnamed.D2dWizardManagerBase;
import unnamed.RestoreManager;
import unnamed.WizardSession;
import unnamed.Provider;
import unnamed.Providers;
import unnamed.Eu13FlagsHolder;
import unnamed.RestoreProgressReporter;
import unnamed.GoogleClassNameLogger;

/**
 * Drives the d2d setup flow: launches the activity for each stage and moves on according to the
 * result it returns.
 */
public class D2dWizardManager extends D2dWizardManagerBase {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/component/D2dWizardManager");
  public static final TagLogger LOG = new TagLogger("D2dWizardManager");

  /**
   * Must be assigned before onCreate, which observes its user setup state on a fresh start.
   */
  public RestoreManager wizardProvider;
  /**
   * Null until a flow is started or restored; onActivityResult and onSaveInstanceState both read
   * it.
   */
  public MigrationStage state;
  /** The app's flag sync, set by the activity injector (InjectionCallback kind 3). */
  public unnamed.PhenotypeSyncImpl syncManager;
  /** The activity's intent contracts, set by the activity injector (InjectionCallback kind 3). */
  public unnamed.ProxyHolder flags;
  // guess: the contract that checks the wizard's own intent when AOJ handling is on (ActivityActionHandler kind 2);
  // no file shows which contract it is.
  public unnamed.ContractBase resultPreparer;
  // guess: the D2D initial flow's launcher (the restore flow contract); its SetupResult comes back through
  // ActivityResultDispatcher kind 6.
  public final androidx.activity.result.ActivityResultLauncher<Object> d2dInitialLauncher =
      registerForActivityResult(new unnamed.D2dRestoreNode(), new unnamed.ActivityResultDispatcher(this, 6));
  /**
   * Memoized so onCreate's open and finishWithResult's close act on the same session.
   */
  Provider<WizardSession> wizardLazy =
      Providers.memoize(() -> WizardSession.create(D2dWizardManager.this));

  /**
   * Moves to the next stage based on the current stage - initial flow, after the ADD_ACCOUNT flow,
   * final hold or cloud restore - and the result code of the finished flow.
   */
  /** The result of a flow started through a result launcher, which has no request code. */
  public final void handleActivityResult(int resultCode, Intent intent) {
    onActivityResult(0, resultCode, intent);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    LOG.info("onActivityResult resultCode = %d, state = %s", resultCode, state);

    MigrationStage currentState = state;
    switch (state) {
      case D2D_INITIAL:
        switch(resultCode) {
          case Activity.RESULT_CANCELED:
            finishWithResult(Activity.RESULT_CANCELED);
            break;
          // 101 and 103 both lead to the after-account flow; 102 and 107 lead to cloud restore,
          // and 104 finishes with result 2.
          case 101:
            startAfterAccountFlow();
            break;
          case 102:
            // fallthrough
          case 107:
            state = MigrationStage.CLOUD;
            // Cloud restore is asked to call the system restore and to list devices without a
            // backup; its answer lands in the CLOUD case.
            Intent cloudRestoreIntent = createBaseIntent();
            cloudRestoreIntent.setAction(
                "com.google.android.apps.pixelmigrate.ACTION_CLOUD_RESTORE_FLOW");
            cloudRestoreIntent.putExtra("should_call_system_restore", true);
            cloudRestoreIntent.putExtra(
                "show_devices_with_no_backup",
                true);
            startActivityForResult(cloudRestoreIntent, 1);
            break;
          case 103:
            startAfterAccountFlow();
            break;
          case 104:
            finishWithResult(2);
            break;
          default:
            LOG.error("unknown result code %d returned for state %s", resultCode, currentState);
            finishWithResult(RESULT_FIRST_USER);
            break;
        }
        break;
      case D2D_AFTER_ADD_ACCOUNT:
        switch(resultCode) {
          case Activity.RESULT_CANCELED:
            // Cancelling falls back to the initial flow only when shouldShowFallback holds;
            // otherwise the whole wizard is cancelled.
            if (shouldShowFallback()) {
              startInitialFlow();
              break;
            } else {
              finishWithResult(Activity.RESULT_CANCELED);
              break;
            }
          case 101:
            // The final hold relaunches the same activity as the after-account stage, chosen by
            // isWifiD2d, marked with final_hold.
            state = MigrationStage.D2D_FINAL_HOLD;
            Intent d2dIntent = createBaseIntent();
            d2dIntent.setAction(
                isWifiD2d()
                    ? "com.google.android.apps.pixelmigrate.ACTION_LAUNCH_WIFI_D2D"
                    : "com.google.android.apps.pixelmigrate.ACTION_D2D_MIGRATE_FLOW");
            d2dIntent.putExtra("final_hold", true);
            startActivityForResult(d2dIntent, 1);
            break;
          default:
            LOG.error("unknown result code %d returned for state %s", resultCode, currentState);
            finishWithResult(RESULT_FIRST_USER);
            break;
        }
        break;
      case D2D_FINAL_HOLD:
        switch (resultCode) {
          // Cancelling the final hold returns to the after-account stage instead of ending the
          // wizard.
          case Activity.RESULT_CANCELED:
            startAfterAccountFlow();
            break;
          case 101:
            // Success needs both result 101 and a returned intent whose d2d_migration_succeeded
            // extra is true; a null intent or missing extra yields RESULT_FIRST_USER.
            int sysResult =
                intent != null
                    && intent.getBooleanExtra("d2d_migration_succeeded", false)
                    ? Activity.RESULT_OK
                    : RESULT_FIRST_USER;
            finishWithResult(sysResult);
            break;
          default:
            LOG.error("unknown result code %d returned for state %s", resultCode, currentState);
            finishWithResult(RESULT_FIRST_USER);
            break;
        }
        break;
      case CLOUD:
        switch (resultCode) {
          case Activity.RESULT_CANCELED:
            if (shouldShowFallback()) {
              startInitialFlow();
              break;
            } else {
              finishWithResult(Activity.RESULT_CANCELED);
              break;
            }
          case Activity.RESULT_OK:
            finishWithResult(Activity.RESULT_OK);
            break;
          // Cloud results 1 and 2 end the wizard with RESULT_FIRST_USER, the same code as an
          // unknown result.
          case 1:
          case 2:
            finishWithResult(RESULT_FIRST_USER);
            break;
          default:
            LOG.error("unknown result code %d returned for state %s", resultCode, currentState);
            finishWithResult(RESULT_FIRST_USER);
            break;
        }
        break;
      default:
        throw null;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    if (Eu13FlagsHolder.isKeepOrientationLocked()) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
    }
    super.onCreate(savedInstanceState);
    LOG.info("On create called with %s", savedInstanceState);
    LOG.debug("is for Wifi? %s", isWifiD2d());
    wizardLazy.get().open();

    if (savedInstanceState != null) {
      // The stage is restored by ordinal, so reordering MigrationStage constants changes which
      // stage a saved bundle resumes into.
      state = MigrationStage.values()[savedInstanceState.getInt("state_extra")];
    } else {
      wizardProvider
          .getUserSetupState()
          .observe(this, new D2dStartupCallback(this) );
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // Requires state to be set by now, since its ordinal is read.
    outState.putInt("state_extra", state.ordinal());
    super.onSaveInstanceState(outState);
  }

  /**
   * Returns an intent with no action, which callers set; the extras mark it as from this wizard,
   * as deferred setup and with the glif_v3_light theme.
   */
  public static Intent createBaseIntent() {
    Intent intent = new Intent();
    intent.putExtra("is_from_d2d_wizard_manager", true);
    intent.putExtra("deferredSetup", true);
    intent.putExtra("theme", "glif_v3_light");
    return intent;
  }

  public void finishWithResult(int d2dResultCode) {
    setResult(d2dResultCode);
    wizardLazy.get().close();
    finish();
  }

  /**
   * Uses request code 10 while the other launches use 1; onActivityResult dispatches on state, so
   * the difference has no effect there.
   */
  public void startInitialFlow() {
    state = MigrationStage.D2D_INITIAL;
    Intent initialIntent = createBaseIntent();
    initialIntent.setAction("com.google.android.apps.pixelmigrate.ACTION_D2D_MIGRATE_FLOW");
    startActivityForResult(initialIntent, 10);
  }

  public void startAfterAccountFlow() {
    state = MigrationStage.D2D_AFTER_ADD_ACCOUNT;
    Intent fullFlowIntent = createBaseIntent();
    fullFlowIntent.setAction(
        isWifiD2d()
            ? "com.google.android.apps.pixelmigrate.ACTION_LAUNCH_WIFI_D2D"
            : "com.google.android.apps.pixelmigrate.ACTION_D2D_MIGRATE_FLOW");
    fullFlowIntent.putExtra("after_account", true);
    startActivityForResult(fullFlowIntent, 1);
  }

  public boolean shouldShowFallback() {
      return !RestoreProgressReporter.isMigrationInProgress(this) && !isWifiD2d();
  }

  public boolean isWifiD2d() {
    return getIntent().getBooleanExtra("is_wifi_d2d", false);
  }

  /** Whether this user may copy from another device at all (guess: only the device's system user). */
  public boolean canStartMigration() {
    return ((android.os.UserManager) getSystemService(USER_SERVICE)).isSystemUser();
  }

  /** Whether d2d is skipped (guess: another restore is already under way). */
  public boolean shouldSkipMigration() {
    return RestoreProgressReporter.isMigrationInProgress(this);
  }

  /** Leaves the wizard without running d2d, as a skipped step. */
  public void finishWizard() {
    finishWithResult(RESULT_FIRST_USER);
  }
}
