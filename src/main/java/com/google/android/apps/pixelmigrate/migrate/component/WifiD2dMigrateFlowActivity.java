/*
 * Runs the screens of a Wi-Fi device-to-device migration, mostly by deferring to
 * WifiD2dFlowActivityBase and changing a few cases. createMigrationState discards stored state of
 * any version other than 2 and records two launch extras on the new WifiMigrationState. The other
 * methods then read that state for step, retry count and connection state. Back navigation uses
 * shouldSkipFinish to decide when to end the flow directly, and app and photo consent are never
 * awaited in this flow.
 */
package com.google.android.apps.pixelmigrate.migrate.component;

import android.content.Intent;
import android.os.Bundle;

import unnamed.FlowUtils;
import unnamed.BaseFragment;
import unnamed.SetupOutcome;
import unnamed.WifiD2dFlowActivityBase;
import unnamed.FlowCallbackAdapter;
import unnamed.FlowStepListener;
import unnamed.BaseMigrationState;
import unnamed.WifiMigrationState;
import unnamed.HotspotActions;
import unnamed.CloudEscapeActions;
import unnamed.WifiD2dReconnectingFragment;
import unnamed.ActionCallbacks;
import unnamed.RestoreManager;
import unnamed.RestoreProgressReporter;
import unnamed.UserSetupState;
import unnamed.MigrationState;
import unnamed.SessionProvider;

/**
 * Activity for device-to-device migration flows over Wi-Fi.
 */
public class WifiD2dMigrateFlowActivity extends WifiD2dFlowActivityBase
        implements CloudEscapeActions, HotspotActions, ActionCallbacks {

    /**
     * Assigned only in createMigrationState.
     */
    public WifiMigrationState wifiMigrationState;
    public RestoreManager sessionProvider;

    @Override
    protected final boolean handleBackNavigation() {
        // When shouldSkipFinish accepts result 0, the flow ends through finishWithFlowResult.
        // Otherwise steps 201 and 203 cancel through finishFlow, and any other step goes to the
        // base.
        if (shouldSkipFinish(0)) {
            finishWithFlowResult(SetupOutcome.CANCEL_FLOW, false);
            return true;
        } else if (wifiMigrationState.getStep() == 201
                || wifiMigrationState.getStep() == 203) {
            finishFlow(SetupOutcome.CANCEL_FLOW);
            return true;
        } else {
            return super.handleBackNavigation();
        }
    }

    @Override
    protected final boolean isServiceStateInconsistent(int serviceStep) {
        // While the flow phase is 2, service steps 0 and 11 are treated as consistent; every other
        // case is judged by the base.
        if (getFlowPhase() == 2 && serviceStep == 0) {
            return false;
        } else if (getFlowPhase() == 2 && serviceStep == 11) {
            return false;
        } else {
            return super.isServiceStateInconsistent(serviceStep);
        }
    }

    @Override
    protected final boolean shouldSkipFinish(int flowResult) {
        // A cancel is skipped only when no restore flow is active and the retry count is exactly
        // 2. For example, a retry count of 1 leaves the decision to the base.
        if (flowResult == SetupOutcome.CANCEL_FLOW.resultCode
                && !RestoreProgressReporter.isFlowActive(this)
                && wifiMigrationState.getRetryCount() == 2) {
            return true;
        } else {
            return super.shouldSkipFinish(flowResult);
        }
    }

    /**
     * Empty and without a call to super, so any refresh the base class does is replaced with
     * nothing in this flow.
     */
    @Override
    protected final void refreshUiStateAbstract() {
    }

    @Override
    public final void onCloudRestoreSelected() {
        finishWithFlowResult(SetupOutcome.CLOUD_RESTORE, false);
    }

    @Override
    public final void onHotspotAction() {
        // A hotspot request moves the UI to step 204.
        wifiMigrationState.setUiState(204);
    }

    @Override
    public final void onCancel() {
        // The service is notified through a FlowCallbackAdapter before the flow finishes with the
        // default Wi-Fi result.
        this.callService(new FlowCallbackAdapter(this));
        finishFlow(SetupOutcome.WIFI_MIGRATION_DEFAULT);
    }

    @Override
    protected final boolean isAwaitingAppConsent() {
        return false;
    }

    @Override
    protected final boolean isAwaitingPhotoConsent() {
        return false;
    }

    @Override
    protected final Intent createServiceIntent() {
        return new Intent(this, WifiD2dMigrateService.class);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before any reset to step 1, so the callback gets the step from before this
        // creation.
        int expectedStep = wifiMigrationState.getStep();
        UserSetupState userSetupState = sessionProvider.getUserSetupState();
        if (!userSetupState.isInitialized()) {
            wifiMigrationState.setUiState(1);
        }
        userSetupState.observe(this, new FlowStepListener(this, expectedStep));
    }

    @Override
    protected final BaseFragment chooseFragment(BaseFragment currentFragment) {
        // A ready connection that is not a full restore always gets a new
        // WifiD2dReconnectingFragment, even when one is already current.
        if (wifiMigrationState.isConnectionReady()
                && !wifiMigrationState.isFullRestore()) {
            return new WifiD2dReconnectingFragment();
        }

        return super.chooseFragment(currentFragment);
    }

    @Override
    protected final BaseMigrationState createMigrationState() {
        // Version 2 state is kept and any other version is reset, so state from the USB flow,
        // which requires version 1, is not reused.
        if (BaseMigrationState.getVersion() != 2) {
            BaseMigrationState.reset();
        }
        wifiMigrationState = (WifiMigrationState) BaseMigrationState.create(
                WifiMigrationState.defaultOption, this);
        WifiMigrationState wifiMigrationState = this.wifiMigrationState;
        Intent intent = getIntent();
        // Both extras default to false when the launch intent does not carry them.
        wifiMigrationState.setSupportsCloudRestore(intent.getBooleanExtra("supports_cloud_restore_after_add_account", false));
        this.wifiMigrationState.setIosWifiD2d(
                getIntent().getBooleanExtra("is_ios_wifi_d2d", false));
        return this.wifiMigrationState;
    }

    @Override
    protected final void onFinishCleanup() {
        // Reports the end of the flow for the state's backup storage key, passing 2 where the USB
        // activity passes 1.
        RestoreProgressReporter.reportFinished(this, FlowUtils.fromKey(
                wifiMigrationState.getBackupStorageKey()),
                2);
    }

    // guess: the confirmation dialog of this flow leads on as the USB flow's does, to the work profile offer
    @Override
    public final void onConfirm() {
        super.offerWorkProfile();
    }
}
