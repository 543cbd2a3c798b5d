/*
 * Decides where setup goes at this wizard step. A stress-test flag first configures test mode. The
 * wizard then finishes if migration cannot start or should be skipped, and starts the first phase
 * if the intent lacks has_done_first_phase_d2d. Otherwise it launches the migrate flow with
 * request code 10, unless a migration state already exists, in which case it finishes.
 */
package unnamed;

import android.content.Intent;

import com.google.android.apps.pixelmigrate.migrate.component.D2dWizardManager;

public final class D2dStartupCallback implements StepListener {
    public final D2dWizardManager wizard;

    @Override
    public final void onStep(UserSetupState state) {
        D2dWizardManager wizard = this.wizard;
        D2dWizardManager.LOG.debug("Value of stress testing flag: %s", StressTestFlagsHolder.isAllowRepeatedD2dTransferForStressTesting());
        if (StressTestFlagsHolder.isAllowRepeatedD2dTransferForStressTesting()) {
            // guess: the stress-test reset is the migration state back to 0 (none), so d2d can run again
            SettingsUtils.setMigrationState(wizard, 0);
        }
        if (!wizard.canStartMigration()) {
            wizard.finishWizard();
            return;
        }
        if (wizard.shouldSkipMigration()) {
            wizard.finishWizard();
            return;
        }
        // A missing extra defaults to false, so a launch without it always goes to the first
        // phase.
        if (!wizard.getIntent().getBooleanExtra("has_done_first_phase_d2d", false)) {
            wizard.startInitialFlow();
            return;
        }
        if (!D2dMigrateState.hasInstance()) {
            // Set before launching. The extra added below is always true here, because only
            // intents that finished the first phase reach this path.
            wizard.state = MigrationStage.D2D_INITIAL;
            Intent intent = D2dWizardManager.createBaseIntent();
            intent.setAction("com.google.android.apps.pixelmigrate.ACTION_D2D_MIGRATE_FLOW");
            intent.putExtra("has_connected_and_authorized", true);
            wizard.startActivityForResult(intent, 10);
            return;
        }
        wizard.finishWizard();
    }

    public D2dStartupCallback(D2dWizardManager wizard) {
        this.wizard = wizard;
    }
}
