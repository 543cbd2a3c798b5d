/*
 * Drives the target-side screens of a USB device-to-device migration. createMigrationState builds
 * the UsbMigrationState held in migrationState2, which every callback then reads and writes, so it
 * must have run before any callback fires. chooseFragment picks the screen from that state's step,
 * phase index and flags. Fragment callbacks either move the state's UI step or send numbered
 * UsbFlowStepAction requests to the bound service through callService. A single smartDeviceTimeout
 * is posted on the main looper while phase index 1 shows, and is cancelled on pause, on leaving
 * that phase, or when the first phase restarts.
 */
package com.google.android.apps.pixelmigrate.migrate.component;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.AppFetcherSidecar;
import unnamed.AppGroup;
import unnamed.AppEntry;
import unnamed.AppDetails;
import unnamed.AccountAppsFragment;
import unnamed.AppsListener;
import unnamed.AwaitFragment;
import unnamed.AppBackupDataType;
import unnamed.BaseFragment;
import unnamed.Checks;
import unnamed.ConfirmationDialogFragment;
import unnamed.D2dMigrateState;
import unnamed.DeviceSelectionTask;
import unnamed.CloudEscapeActions;
import unnamed.ConfigRegistry;
import unnamed.ConsentListener;
import unnamed.MigrationCategory2;
import unnamed.DataSelection;
import unnamed.DataTypeConfig;
import unnamed.DemoModeListener;
import unnamed.DialogCallback;
import unnamed.EsimFragment;
import unnamed.Eu10FlagsHolder;
import unnamed.ConfigProvider4;
import unnamed.FeatureFlags;
import unnamed.FlowHost;
import unnamed.FlavorInfo;
import unnamed.FlowUtils;
import unnamed.HotspotActions;
import unnamed.ImmutableList;
import unnamed.IosTransferFlowFragment;
import unnamed.MiscFlagsHolder;
import unnamed.BaseMigrationState;
import unnamed.NetworkUtils;
import unnamed.PasswordListener;
import unnamed.PhaseFragment;
import unnamed.PhotoListener;
import unnamed.ProgressFragment;
import unnamed.ProgressListener;
import unnamed.RestoreProgressReporter;
import unnamed.RestoreCategoryMessage;
import unnamed.RestoreChoice;
import unnamed.RestoreChoiceTransformer;
import unnamed.RestoreRequestMessage;
import unnamed.ActionCallbacks;
import unnamed.RestoreManager;
import unnamed.SetupOutcome;
import unnamed.SmartDeviceTimeoutRunnable;
import unnamed.StepResolver;
import unnamed.SmartDeviceTimeoutDialogFragment;
import unnamed.UsbUnlockIosFragment;
import unnamed.UsbD2dFlowActivityBase;
import unnamed.UsbFlowStepAction;
import unnamed.UsbFlowStepCallback;
import unnamed.UsbFragmentListener;
import unnamed.UsbFlowRunnable;
import unnamed.UsbMigrationState;
import unnamed.UserSetupState;
import unnamed.IosDeviceManagementRemovalFragment;
import unnamed.DeviceRemovalState;
import unnamed.WorkProfileListener;
import unnamed.GoogleClassNameLogger;
import unnamed.AppInfo;
import unnamed.BackupDataType;
import unnamed.DataCategory;
import unnamed.MigrationState;
import unnamed.RestoreRequest;
import unnamed.RetryListener;
import unnamed.SessionProvider;

/**
 * Activity for device-to-device migration flows over a direct USB connection.
 */
public class UsbD2dMigrateFlowActivity extends UsbD2dFlowActivityBase
        implements AppsListener, CloudEscapeActions, FlowHost, ActionCallbacks, PhotoListener,
        ConsentListener, PasswordListener, ProgressListener, DialogCallback, HotspotActions,
        WorkProfileListener, DemoModeListener, UsbFragmentListener {
    public static final GoogleClassNameLogger LOGGER2 = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/component/UsbD2dMigrateFlowActivity");

    /**
     * The pending timeout runnable, or null when none is scheduled; cancelSmartDeviceTimeout
     * always clears it before a new one is made, so at most one exists.
     */
    private SmartDeviceTimeoutRunnable smartDeviceTimeout = null;
    /** Whether the iPhone's pairing was asked for its current attach (askIosPreparingSteps). */
    private boolean iosPairingAsked;
    /**
     * Typed view of the state returned by createMigrationState, and assigned only there.
     */
    public UsbMigrationState migrationState2;
    public RestoreManager sessionProvider;

    // --- Smart Device timeout methods: BEGIN -----------------------------------------------------
    private final void cancelSmartDeviceTimeout() {
        // The posted runnable is not removed from its Handler, because no Handler reference is
        // kept; instead its cancelled flag is set and its dialog and fragment manager are dropped.
        SmartDeviceTimeoutRunnable smartDeviceTimeout = this.smartDeviceTimeout;
        if (smartDeviceTimeout != null) {
            // Must run on the main thread, the looper the runnable was posted to, so the flag and
            // dialog never change while the runnable itself is running.
            Checks.checkState(Looper.myLooper() == Looper.getMainLooper());
            smartDeviceTimeout.cancelled = true;
            SmartDeviceTimeoutDialogFragment dialog = smartDeviceTimeout.dialog;
            if (dialog != null) {
                dialog.dismiss();
                smartDeviceTimeout.dialog = null;
            }
            // Releases the activity's fragment manager from the runnable, which may still sit in
            // the Handler queue until its delay ends.
            smartDeviceTimeout.activity = null;
            this.smartDeviceTimeout = null;
        }
    }

    private final void restartSmartDeviceTimeout() {
        cancelSmartDeviceTimeout();
        // The flag value is both the on/off switch and the postDelayed delay in milliseconds: zero
        // leaves no timeout pending, while 30000 fires the runnable 30 s after this call.
        if (FeatureFlags.smartDeviceTimeoutFlag.get() == 0) {
            log.info("Smart Device timeout disabled");
            return;
        }
        smartDeviceTimeout = new SmartDeviceTimeoutRunnable(getSupportFragmentManager());
        new Handler(Looper.getMainLooper()).postDelayed(
                smartDeviceTimeout, FeatureFlags.smartDeviceTimeoutFlag.get());
        log.info("Setting up smart device timeout");
    }
    // --- Smart Device timeout methods: END -------------------------------------------------------

    private final List<AppEntry> getIosApps(RestoreRequestMessage restoreRequest) {
        // Returns the apps of the first group, in order, whose flavor name is ios_apps. A group
        // with a null flavor is compared using the default flavor instance instead.
        for (AppGroup appGroup : restoreRequest.groups) {
            FlavorInfo flavorInfo = appGroup.flavor;
            if (flavorInfo == null) {
                flavorInfo = FlavorInfo.DEFAULT_INSTANCE;
            }
            if ("ios_apps".equals(flavorInfo.name)) {
                return appGroup.apps;
            }
        }

        // With no matching group the result is an empty immutable list, not null, so callers can
        // call size() or iterate without a check.
        log.warn("Apps Flavor not present.");
        return ImmutableList.of();
    }

    @Override
    public final void onVerificationSkipped() {
        // Clearing verified makes a later onSelectionSubmitted move to sub-phase 1 instead of
        // calling startRestore.
        migrationState2.setVerified(false);
        startMigrationPhase();
    }

    @Override
    public final void refresh() {
        // An isIosSource() source jumps straight to step 4 when the skip-dialog flag is on.
        // Otherwise it shows a confirmation dialog whose onConfirm and onDismissed both continue
        // to offerWorkProfile. Other sources get the work profile offer at once.
        if (migrationState2.isIosSource()) {
            if (Eu10FlagsHolder.INSTANCE.get().isSkipSmartDeviceDialog()) {
                migrationState2.setStep(4);
                return;
            }
            ConfirmationDialogFragment newInstance = new ConfirmationDialogFragment();
            newInstance.show(getSupportFragmentManager(), "DIALOG");
        } else {
            super.offerWorkProfile();
        }
    }

    @Override
    protected final boolean isCurrentFragmentDone() {
        // The current fragment counts as done exactly when it reports back as enabled.
        return getCurrentFragment().isBackEnabled();
    }

    @Override
    protected final void startFirstPhase() {
        super.startFirstPhase();
        // Cancelling after the base restarts the first phase leaves no timeout pending when the
        // flow returns to its start.
        cancelSmartDeviceTimeout();
    }

    @Override
    protected final void storeAppChoices(Map<AppDetails, Boolean> map) {
        super.storeAppChoices(map);
        // After the base stores the choices, each configured data type is marked checked exactly
        // when some app with the same package name is selected true. This runs only when the
        // selection list exists.
        ImmutableList<DataSelection> selections = this.migrationState2.getSelections();
        int i = 0;
        if (selections != null) {
            for (DataTypeConfig dataTypeConfig : ConfigRegistry.get().configs) {
                BaseMigrationState migrationState = this.migrationState2;
                String str = dataTypeConfig.packageName;
                boolean z = false;
                Map<AppDetails, Boolean> appSelection = migrationState.getAppChoices();
                if (appSelection != null) {
                    Iterator<Map.Entry<AppDetails, Boolean>> it = appSelection.entrySet().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Map.Entry<AppDetails, Boolean> next = it.next();
                        if (next.getKey().packageName.equals(str) && next.getValue().booleanValue()) {
                            z = true;
                            break;
                        }
                    }
                }
                // A data type value BackupDataType does not know is stored under UNKNOWN's name,
                // so all unknown types share one key.
                AppBackupDataType fromValue = AppBackupDataType.fromValue(dataTypeConfig.dataType);
                if (fromValue == null) {
                    fromValue = AppBackupDataType.UNKNOWN;
                }
                migrationState.setCategoryChecked(z, fromValue.name());
            }
        }
        // The retry count becomes the number of ios_apps entries in the restore request when the
        // submitted map is non-empty, else 0. For example, a map of 3 choices and 5 ios_apps apps
        // gives 5. onPasswordEntered and onPhaseFiveEntered branch on whether this equals 1.
        if (!map.isEmpty()) {
            i = getIosApps(this.migrationState2.getRestoreRequest()).size();
        }
        this.migrationState2.setRetryCount(i);
    }

    // guess: an iPhone's summary is offered whole on its restore choice (phase 3, shown on its waiting screen): each
    // category that the iPhone holds something of is offered and kept checked in the shared state (as the newer
    // flow's setEnabled sets its restore choices, which the restore's handlers read), and the summary goes back to
    // the service as the restore request; the flow moves on to the transfer (phase 4) first, so it is sent once.
    private final void sendIosRestoreChoice() {
        RestoreRequestMessage summary = migrationState2.getRestoreRequest();
        if (!migrationState2.isIosSource() || migrationState2.getPhase() != 3 || summary == null
                || boundServiceInterface == null) {
            return;
        }
        migrationState2.beginTransfer();
        List<RestoreChoice> choices = new ArrayList<>();
        List<MigrationCategory2> offered = new ArrayList<>();
        for (RestoreCategoryMessage item : summary.items) {
            MigrationCategory2 category = (MigrationCategory2) RestoreChoiceTransformer.flavorToChoiceMap(true).get(item.name);
            if (category != null && !item.entries.isEmpty() && !offered.contains(category)) {
                offered.add(category);
                RestoreChoice choice = new RestoreChoice(category, new ArrayList<>());
                choice.isChecked = true;
                choices.add(choice);
            }
        }
        D2dMigrateState.findInstance().ifPresent(state -> state.setRestoreChoices(choices));
        callService(new DeviceSelectionTask(this, summary));
    }

    // guess: an iPhone has no handshake of its own; once its connection shows attached (connection status 2) on the
    // waiting screen (101, first phase), the flow asks the service once to prepare the restore (its dismiss step:
    // onPreparingRestore, the pairing and validation; a link that drops and comes back is asked again), and once it is
    // paired and validated (step 27) to go on to the transfer (its primary step: proceedToTransfer, the indexing); the
    // flow moves to the source phase (2) first, so that is asked once.
    private final void askIosPreparingSteps() {
        if (!migrationState2.isIosSource() || migrationState2.getPhase() != 1 || boundServiceInterface == null) {
            return;
        }
        iosPairingAsked &= migrationState2.getConnectionStatus() == 2;
        if (migrationState2.getStep() == 101 && migrationState2.getConnectionStatus() == 2 && !iosPairingAsked) {
            iosPairingAsked = true;
            callService(new UsbFlowStepAction(this, 6));
        } else if (migrationState2.getStep() == 27) {
            migrationState2.setPhase(2);
            callService(new UsbFlowStepAction(this));
        }
    }

    @Override
    protected final void refreshUiStateAbstract() {
        askIosPreparingSteps();
        sendIosRestoreChoice();
        // Outside phase index 1 the timeout is cancelled and the summary flag cleared. Inside it,
        // a visible summary is consumed once: the flag is cleared and the timeout restarted, so
        // later refreshes in the same phase leave the running timeout alone.
        if (migrationState2.getPhaseIndex() != 1) {
            cancelSmartDeviceTimeout();
            migrationState2.setSummaryVisible(false);
        } else if (migrationState2.isSummaryVisible()) {
            migrationState2.setSummaryVisible(false);
            restartSmartDeviceTimeout();
        }
    }

    @Override
    protected final boolean handleBackNavigation() {
        BaseFragment currentFragment = getCurrentFragment();
        if (migrationState2.getStep() == 101) {
            if (currentFragment instanceof IosTransferFlowFragment) {
                IosTransferFlowFragment iosTransferFlowFragment = (IosTransferFlowFragment) currentFragment;
                // Step 101 walks the IosTransferFlowFragment back through StepResolver: a non-zero
                // result becomes its new state and is shown, while zero ends the flow. Any other
                // fragment on this step cancels the flow.
                if (StepResolver.resolveNextStep(
                        iosTransferFlowFragment.state,
                        iosTransferFlowFragment.isDeferred,
                        iosTransferFlowFragment.skippedFlowChoice) != 0) {
                    iosTransferFlowFragment.state =
                            StepResolver.resolveNextStep(
                                    iosTransferFlowFragment.state,
                                    iosTransferFlowFragment.isDeferred,
                                    iosTransferFlowFragment.skippedFlowChoice);
                    iosTransferFlowFragment.showStep(false);
                } else {
                    iosTransferFlowFragment.getHost().finishFlow();
                }
            } else {
                finishWithFlowResult(
                        SetupOutcome.CANCEL_FLOW, false);
            }
        } else if (migrationState2.getStep() != 104 && migrationState2.getStep() != 102) {
            if (migrationState2.getStep() == 103 && currentFragment instanceof IosDeviceManagementRemovalFragment) {
                IosDeviceManagementRemovalFragment verifyFragment = (IosDeviceManagementRemovalFragment) currentFragment;

                DeviceRemovalState state = verifyFragment.state;
                DeviceRemovalState verifyState = DeviceRemovalState.DETECTED;
                DeviceRemovalState next = state.previous();
                // The verifying state is passed over when stepping back.
                if (next != null && next.equals(DeviceRemovalState.VERIFYING)) {
                    next = next.previous();
                }
                // When the state has no next value, back leaves the verify screen through the
                // host's onCancel.
                if (next != null) {
                    verifyFragment.showState(next, false);
                } else {
                    onCancel();
                }
            } else if (migrationState2.getStep() == 105 || migrationState2.getStep() == 106) {
                finishFlow(SetupOutcome.CANCEL_FLOW);
            } else if (migrationState2.getStep() == 107) {
                // Step 107 sends service action 1, then returns the UI to step 3 with sub-phase 1;
                // step 108 goes back to step 107.
                callService(new UsbFlowStepAction(this, 1));
                migrationState2.setUiState(3);
                migrationState2.setSubPhase(1);
            } else if (migrationState2.getStep() == 108) {
                migrationState2.setUiState(107);
            } else {
                // Other steps defer to the base and pass on its return value, while every branch
                // handled here reports the back press as consumed.
                return super.handleBackNavigation();
            }
        } else if (getFlowPhase() == 1) {
            startFirstPhase();
        } else {
            log.error("Back Pressed on uiState %d, and not in initial flowPhase"
                    + " this should never happen,please report bug, going back to SUW as a result");
            finishFlow(SetupOutcome.CANCEL_FLOW);
        }
        return true;
    }

    @Override
    protected final boolean isAwaitingAppConsent() {
        // Consent is awaited only for an isIosSource() source with an available fetcher, apps not
        // yet selected and a non-empty app selection. In that case the source is marked verified,
        // migration starts here, and true tells the caller this call took over. Every other case
        // clears verified.
        if (AppFetcherSidecar.isEnabled(this, migrationState2.isIosSource())
                && migrationState2.isIosSource()
                && !migrationState2.isAppsSelected()
                && migrationState2.getAppChoices() != null
                && !migrationState2.getAppChoices().isEmpty()) {
            migrationState2.setVerified(true);
            startMigrationPhase();
            return true;
        }
        migrationState2.setVerified(false);
        return false;
    }

    @Override
    protected final boolean isAwaitingPhotoConsent() {
        // getSelections() is dereferenced without a null check, so it must be non-null here. The
        // first selected IOS_WHATSAPP entry moves the UI to step 107 and sends the service a
        // UsbFlowStepAction.
        List selections = migrationState2.getSelections();
        int size = selections.size();
        for (int i = 0; i < size; i++) {
            DataSelection dataSelection = (DataSelection) selections.get(i);
            if (dataSelection.category.equals(MigrationCategory2.IOS_WHATSAPP) && dataSelection.selected) {
                migrationState2.setUiState(107);
                callService(new UsbFlowStepAction(this));
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onConfirm() {
        // Confirming or dismissing the dialog shown by refresh both lead to the same work profile
        // offer.
        super.offerWorkProfile();
    }

    @Override
    public final void onDismissed() {
        super.offerWorkProfile();
    }

    // guess: the cable screen's (UsbFragment's) host: its other ways to restore button is the flow's (goToNextScreen),
    // its back with no earlier step cancels as step 101's back does; it asks neither proceed nor onNext.
    @Override
    public final void onSecondaryAction() {
        goToNextScreen();
    }

    @Override
    public final void navigateBack() {
        finishWithFlowResult(SetupOutcome.CANCEL_FLOW, false);
    }

    @Override
    public final void proceed() {
    }

    @Override
    public final void onNext() {
    }

    @Override
    public final void onRetry() {
        // A retry leaves this activity with the USB add-account result rather than restarting in
        // place.
        finishFlow(SetupOutcome.USB_MIGRATION_ADD_ACCOUNT);
    }

    @Override
    public final void onRequestServiceStart() {
        // The method reference captures boundServiceInterface when this line runs, so that field
        // must be non-null at that moment.
        callService(boundServiceInterface::getFragment);
    }

    @Override
    public final void onDemoModeSelected() {
        finishFlow(SetupOutcome.DEMO_MODE);
    }

    @Override
    public final void onSelectionSubmitted(Map<AppDetails, Boolean> map) {
        super.applyAppSelection(map);
        // Selections arriving outside step 3 are stored but only logged. At step 3, the restore
        // starts directly only for a verified isIosSource() source; otherwise the state moves to
        // sub-phase 1.
        if (migrationState2.getStep() != 3) {
            log.warn("onAppsSelected is called in wrong UI state: %d", migrationState2.getStep());
        } else if (!migrationState2.isIosSource() || !migrationState2.isVerified()) {
            migrationState2.setSubPhase(1);
        } else {
            startRestore();
        }
    }

    @Override
    public final void onPasswordEntered(char[] cArr) {
        // The password is stored and the restore choice shown. A retry count of exactly 1, as set
        // in storeAppChoices, sends the UI to step 102 without telling the service. Any other
        // count moves to step 2 and sends action 3.
        migrationState2.setPassword(cArr);
        migrationState2.showRestoreChoice();
        if (migrationState2.getRetryCount() == 1) {
            migrationState2.setUiState(102);
        } else {
            migrationState2.setUiState(2);
            callService(new UsbFlowStepAction(this, 3));
        }
    }

    @Override
    public final void onPasswordSkipped() {
        // Skipping goes straight to step 102, the same screen a retry count of 1 reaches after a
        // password.
        migrationState2.setUiState(102);
    }

    @Override
    public final void onCancel() {
        finishFlow(SetupOutcome.CANCEL_FLOW);
    }

    @Override
    public final void onHotspotAction() {
        log.info("User requested smart device timeout reset.");
        // The reset works by cancelling the current timeout and posting a fresh one with the full
        // flag delay.
        restartSmartDeviceTimeout();
    }

    @Override
    public final void onRestoreChoice() {
        showRestoreDialog();
    }

    @Override
    public final void onSkipFlowChoice() {
        callService(new UsbFlowStepAction(this, 2));
    }

    // guess: written from ActivityResultDispatcher's flowChoiceApiContractCallback, like
    // D2dMigrateFlowActivity.onApiCallbackResult: a cancel from the choice screen keeps this screen.
    public final void onActivityApiCallback(int resultCode, Intent data) {
        if (resultCode != SetupOutcome.CANCEL_FLOW.resultCode) {
            SetupOutcome outcome = SetupOutcome.fromCode(resultCode);
            if (outcome != null) {
                finishWithFlowResult(outcome, false);
            }
        }
    }

    @Override
    public final void finishFlow() {
        // This no-argument version ends with CANCEL_FLOW through finishWithFlowResult, the same
        // call back navigation makes on step 101 for other fragments.
        finishWithFlowResult(SetupOutcome.CANCEL_FLOW, false);
    }

    // guess: MultiTransportTargetProtocol calls this when a prefetched summary lets indexing be
    // skipped: the flow moves on to the transfer phase, on the main thread
    public final void proceedToTransfer() {
        runOnUiThread(() -> migrationState2.beginTransfer());
    }

    @Override
    public final void onWhatsappDismissed() {
        // Service action 4 is sent and the IOS_WHATSAPP category unchecked before the flow
        // continues.
        callService(new UsbFlowStepAction(this, 4));
        migrationState2.setCategoryChecked(false, MigrationCategory2.IOS_WHATSAPP.name());
        continueFlow();
    }

    @Override
    public final void onPhaseFiveEntered() {
        migrationState2.enterPhaseFive();
        // Mirrors onPasswordEntered: a retry count of 1 goes to step 102, while any other count
        // goes to step 2 and sends service action 5.
        if (migrationState2.getRetryCount() == 1) {
            migrationState2.setUiState(102);
            return;
        } else {
            migrationState2.setUiState(2);
            callService(new UsbFlowStepAction(this, 5));
        }
    }

    @Override
    public final void onPhaseSixEntered() {
        migrationState2.setPhaseFive();
        // The restore dialog is shown before service action 6 is sent.
        showRestoreDialog();
        callService(new UsbFlowStepAction(this, 6));
    }

    @Override
    public final void onBackToStart() {
        startFirstPhase();
    }

    @Override
    protected final Intent createServiceIntent() {
        // Binds the flow to UsbD2dMigrateService, whose onDevicePermitted queues the device attach
        // task.
        return new Intent(this, UsbD2dMigrateService.class);
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The step is read before the possible reset to 1 below, so the callback receives the step
        // the state held when the activity was created.
        int step = migrationState2.getStep();
        UserSetupState userSetupState = sessionProvider.getUserSetupState();
        if (!userSetupState.isInitialized()) {
            migrationState2.setUiState(1);
        }
        userSetupState.observe(this, new UsbFlowStepCallback(this, step));
    }

    @Override
    protected final void onStartFromScratch() {
        // Starting over goes to step 103 when isWhatsappReady() holds, and otherwise shows the
        // restore dialog.
        if (migrationState2.isWhatsappReady()) {
            migrationState2.setUiState(103);
        } else {
            showRestoreDialog();
        }
    }

    @Override
    protected final void onPause() {
        // The timeout is not reposted on resume here; only refreshUiState or the hotspot action
        // starts it again.
        cancelSmartDeviceTimeout();
        super.onPause();
    }

    @Override
    protected final AppFetcherSidecar createAppFetcher(RestoreRequestMessage restoreRequest) {
        // An isIosSource() source gets an AccountAppsFragment whose "account" and "apps" arguments
        // hold the device account and the appId of every ios_apps entry, in order. The list is
        // empty when no such group exists. Other sources use the base fetcher.
        if (migrationState2.isIosSource()) {
            Account account = NetworkUtils.getAccount(this);
            List<AppEntry> ios_apps = getIosApps(restoreRequest);
            AccountAppsFragment accountAppsFragment = new AccountAppsFragment();
            ArrayList<String> arrayList = new ArrayList<>(ios_apps.size());
            for (AppEntry appEntry : ios_apps) {
                arrayList.add(appEntry.appId);
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("account", account);
            bundle.putStringArrayList("apps", arrayList);
            accountAppsFragment.setArguments(bundle);
            return accountAppsFragment;
        } else {
            return super.createAppFetcher(restoreRequest);
        }
    }

    @Override
    protected final BaseFragment chooseFragment(BaseFragment baseFragment) {
        // For an isIosSource() full restore on a ready connection, steps 2 and 4 show
        // UsbUnlockIosFragment, with is_transferring true only on step 4. An existing UsbUnlockIosFragment
        // is reused as is, so one made on step 2 keeps its false argument on step 4.
        if (migrationState2.isIosSource() && migrationState2.isConnectionReady() && migrationState2.isFullRestore()) {
            if ((migrationState2.getStep() == 2 || migrationState2.getStep() == 4)) {
                if (baseFragment instanceof UsbUnlockIosFragment) {
                    return baseFragment;
                }
                boolean z = migrationState2.getStep() == 4;
                UsbUnlockIosFragment transferFragment = new UsbUnlockIosFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_transferring", z);
                transferFragment.setArguments(bundle);
                return transferFragment;
            }
        }
        // With the hotspot flag on and a source that is not isIosSource(), step 102 shows
        // EsimFragment once apps are pending or setup is complete.
        if (MiscFlagsHolder.INSTANCE.get().isHotspotFlowEnabled() && !migrationState2.isIosSource()) {
            if (migrationState2.getStep() == 102 && (migrationState2.isAppsPending() || migrationState2.isSetupComplete())) {
                if (baseFragment instanceof EsimFragment) {
                    return baseFragment;
                }
                return new EsimFragment();
            }
        }
        // Phase indexes 6 to 8 never show the summary or password screens. In other phases a
        // pending summary shows PhaseFragment unless permission is awaited.
        if (!migrationState2.isAwaitingPermission()) {
            switch (migrationState2.getPhaseIndex()) {
                case 6:
                case 7:
                case 8:
                    break;
                default:
                    if (migrationState2.isSummaryVisible()) {
                        if (baseFragment instanceof PhaseFragment) {
                            return baseFragment;
                        }
                        return new PhaseFragment();
                    }
                    break;
            }
        }
        switch (migrationState2.getPhaseIndex()) {
            case 6:
            case 7:
            case 8:
                break;
            default:
                // A required password shows ProgressFragment for isIosSource() sources and
                // AwaitFragment for others. It is checked after the summary, so a pending summary
                // wins. In each branch a fragment of the wanted type is returned unchanged rather
                // than replaced.
                if (migrationState2.isPasswordRequired()) {
                    if (migrationState2.isIosSource()) {
                        if (!(baseFragment instanceof ProgressFragment)) {
                            return new ProgressFragment();
                        }
                        return baseFragment;
                    } else if (!(baseFragment instanceof AwaitFragment)) {
                        return new AwaitFragment();
                    } else {
                        return baseFragment;
                    }
                }
        }
        return super.chooseFragment(baseFragment);
    }

    @Override
    protected final BaseMigrationState createMigrationState() {
        // State of any version other than 1 is discarded before a new UsbMigrationState is
        // created, so state from the Wi-Fi flow, which requires version 2, is not reused.
        if (BaseMigrationState.getVersion() != 1) {
            BaseMigrationState.reset();
        }
        migrationState2 = (UsbMigrationState) BaseMigrationState.create(
                UsbMigrationState.defaultOption, this);
        // When the launch intent says devices are already connected and authorized, auto start is
        // set and a UsbFlowRunnable is posted after the detect-devices delay. Nothing in this
        // class cancels that runnable.
        if (getIntent().getBooleanExtra("has_connected_and_authorized", false)) {
            log.debug("Start detect devices timeout.");
            migrationState2.setAutoStart();
            new Handler(Looper.getMainLooper()).postDelayed(
                    new UsbFlowRunnable(this),
                    ConfigProvider4.INSTANCE.getFlags().getDetectDevicesTimeoutMs());
        }
        return migrationState2;
    }

    @Override
    protected final void onFinishCleanup() {
        // Reports the end of the flow for the state's backup storage key; the Wi-Fi activity makes
        // the same call with 2 in place of 1.
        RestoreProgressReporter.reportFinished(
                this,
                FlowUtils.fromKey(migrationState2.getBackupStorageKey()),
                1);
    }
}
