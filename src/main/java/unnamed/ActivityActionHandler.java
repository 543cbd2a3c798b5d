/*
 * Completion listener whose callbackType, fixed at construction, picks what runs when a Task
 * finishes. Each case casts the held activity to the class it expects, so a mismatched type and
 * activity ends in ClassCastException. Codes 0 and 1 start the restore-choice and flow-choice
 * screens, 2 drives the D2dWizardManager launch decisions, and 3 or any other value calls
 * setUpActivity on a D2dMigrateFlowActivity.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import android.content.Intent;

import com.google.android.apps.pixelmigrate.component.FlowChoiceActivity;
import com.google.android.apps.pixelmigrate.component.RestoreChoiceActivity;
import com.google.android.apps.pixelmigrate.migrate.component.D2dWizardManager;

public final class ActivityActionHandler implements OnCompleteListener {
    private final int callbackType;
    public final FragmentActivity activity;

    public ActivityActionHandler(FragmentActivity fragmentActivity, int i) {
        callbackType = i;
        this.activity = fragmentActivity;
    }

    @Override
    public final void a(Task future) {
        switch (callbackType) {
            case 0:
                ((RestoreChoiceActivity) this.activity).initActivity();
                break;
            case 1:
                FragmentActivity fragmentActivity = this.activity;
                BaseFlowActivity setupActivity = (BaseFlowActivity) fragmentActivity;
                setupActivity.logFlowInfo();
                setupActivity.logFlowStart();
                FlowChoiceActivity flowChoiceActivity = (FlowChoiceActivity) fragmentActivity;
                flowChoiceActivity.initActivity();
                // Flow info is logged before flow start and initActivity. The boolean from
                // showNewFragmentIfAllowed, false when the fragment manager refuses changes, is
                // stored in phenotypeSyncHandled.
                flowChoiceActivity.phenotypeSyncHandled = setupActivity.showNewFragmentIfAllowed(new FlowChoiceFragment(), false);
                break;
            case 2:
                D2dWizardManager d2dWizardManager = (D2dWizardManager)activity;
                // When canUseCacheFallback holds, resultPreparer validates the launch intent
                // before anything else.
                if (d2dWizardManager.flags.canUseCacheFallback()) {
                    ((LogBuilder)((LogBuilder)D2dWizardManager.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/component/D2dWizardManager", "initState", 306,
                            "D2dWizardManager.java")).v("Using AOJ contracts to handle API calls");
                     d2dWizardManager.resultPreparer.validate(d2dWizardManager, d2dWizardManager.getIntent());
                }
                ((LogBuilder)((LogBuilder)D2dWizardManager.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/component/D2dWizardManager", "initState", 309,
                        "D2dWizardManager.java")).y("Value of stress testing flag: %b",
                        StressTestFlagsHolder.isAllowRepeatedD2dTransferForStressTesting());
                // With the stress-testing flag on, the stored migration state is set to 0 before
                // the launch checks below run.
                if (StressTestFlagsHolder.isAllowRepeatedD2dTransferForStressTesting()) {
                    SettingsUtils.setMigrationState(d2dWizardManager, 0);
                }
                ((LogBuilder)((LogBuilder)D2dWizardManager.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/component/D2dWizardManager", "launchD2dFlow", 320,
                            "D2dWizardManager.java")).v("launchD2dFlow");
                // Order of checks: a refused start or a skip ends the wizard; otherwise a
                // first-phase run whose restore_mode is not 1, 4 or 5 starts the initial flow.
                // Example: no has_done_first_phase_d2d and restore_mode 4 falls through to the D2D
                // launch below, while a missing restore_mode, read as 0, starts the initial flow.
                if (!d2dWizardManager.canStartMigration()) {
                    d2dWizardManager.finishWizard();
                    break;
                } else if (d2dWizardManager.shouldSkipMigration()) {
                    d2dWizardManager.finishWizard();
                    break;
                } else if (!d2dWizardManager.getIntent().getBooleanExtra("has_done_first_phase_d2d", false)) {
                    int restoreMode = d2dWizardManager.getIntent().getIntExtra("restore_mode", 0);
                    if (restoreMode != 1 && restoreMode != 4 && restoreMode != 5) {
                        d2dWizardManager.startInitialFlow();
                        break;
                    }
                }
                // Reached when the first phase is done or restore_mode is 1, 4 or 5. A launch
                // happens only when no D2dMigrateState instance exists; otherwise the wizard
                // finishes.
                if (!D2dMigrateState.hasInstance()) {
                    ((LogBuilder)((LogBuilder)D2dWizardManager.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/component/D2dWizardManager",
                            "launchD2dInitialWithConnectionExtra", 401,
                            "D2dWizardManager.java")).v("launchD2dInitialWithConnectionExtra");
                    // The state becomes D2D_INITIAL before launching, and the intent carries
                    // has_connected_and_authorized set to true.
                    d2dWizardManager.state = MigrationStage.D2D_INITIAL;
                     Intent customIntent = D2dWizardManager.createBaseIntent();
                     customIntent.setAction("com.google.android.apps.pixelmigrate.ACTION_D2D_MIGRATE_FLOW");
                     customIntent.putExtra("has_connected_and_authorized", true);
                     // With canUseCache the request goes through d2dInitialLauncher; otherwise
                     // startActivityForResult is called with request code 10.
                     if (d2dWizardManager.flags.canUseCache()) {
                          ((LogBuilder)((LogBuilder)D2dWizardManager.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/component/D2dWizardManager", "launchD2dInitialWithConnectionExtra", 407, "D2dWizardManager.java")).v("Using AOJ contracts to call APIs");
                          d2dWizardManager.d2dInitialLauncher.b(D2dFlowResult.getRestoreFlowRequest(customIntent));
                          break;
                     }
                     d2dWizardManager.startActivityForResult(customIntent, 10);
                        break;
                } else {
                    d2dWizardManager.finishWizard();
                    break;
                }
            // default sits before case 3, but both call setUpActivity, so any callbackType other
            // than 0, 1 or 2 behaves like 3.
            default: ((D2dMigrateFlowActivity)this.activity).setUpActivity();
                break;
            case 3: ((D2dMigrateFlowActivity)this.activity).setUpActivity();
                break;
        }
    }
}
