/*
 * Drives the multi-transport device-to-device migration screens on top of
 * MultiD2dMigrateFlowActivityBase, adding OS-migration handling, a Wi-Fi settings prompt, a cable
 * fallback and extra steps at the end of the flow. Most methods read or change the shared
 * flowState and move the flow by setting numeric steps and states, or by handing tasks to the
 * bound service through callBoundService. onCreate waits for the task from
 * migrationSessionProvider before setting up. After that, resolveFragment picks the screen from
 * flowState while the listener callbacks react to dialog buttons, the summary, the fallback
 * options, the QR screen and retry. The cancel paths stop the service named by createServiceIntent
 * and finish with CANCEL_FLOW.
 */
package com.google.android.apps.pixelmigrate.migrate.component;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import j$.util.Collection$_EL;

import java.util.List;

import unnamed.FilterPredicate;
import unnamed.SetupFragment;
import unnamed.LoadingFragment;
import unnamed.NextActionListener;
import unnamed.ConfirmDialogFragment;
import unnamed.SetupOutcome;
import unnamed.ActivityActionHandler;
import unnamed.D2dFlowRunnable;
import unnamed.D2dMigrateFlowActivity;
import unnamed.DispatchRunnable3;
import unnamed.MigrationBinder;
import unnamed.MultiD2dMigrateFlowActivityBase;
import unnamed.ActivityActionTask;
import unnamed.VersionParts;
import unnamed.D2dMigrateState;
import unnamed.RestoreSupport;
import unnamed.TransportFallbackFragment;
import unnamed.SourceDeviceDetails;
import unnamed.TransferStepTracker;
import unnamed.QrCodeScreenListener;
import unnamed.ImmutableList;
import unnamed.AddAccountStep;
import unnamed.TransferState;
import unnamed.UiState;
import unnamed.UiStateCommon;
import unnamed.TransferSummaryListener;
import unnamed.ReconnectingCallbacks;
import unnamed.OsMigrationChoiceFragment;
import unnamed.WhatsappWarningListener;
import unnamed.OsMigrationPendingFragment;
import unnamed.MidTransferFallbackListener;
import unnamed.Provider2;
import unnamed.DeviceInfo;
import unnamed.LastActivityStore;
import unnamed.RestoreChoiceText;
import unnamed.DeviceInfoResolver;
import unnamed.DeviceStateSource;
import unnamed.InitializationPolicy;
import unnamed.PostSetupStableEnvironmentRefresher;
import unnamed.AccountDataSource;
import unnamed.PendingRestoreState;
import unnamed.WhatsappImportStatusManager;
import unnamed.AndroidBackupClearcutLogger;
import unnamed.ActivityHelper;
import unnamed.PhenotypeSyncImpl;
import unnamed.ActivityLauncher;
import unnamed.MigrateFlowHolder;
import unnamed.SelectedAccountRepository;
import unnamed.RestoreStatusProto;
import unnamed.Task;
import unnamed.PatternSerializer;
import unnamed.StringUtils2;
import unnamed.ErrorReporter2;
import unnamed.CallableWrapper;
import unnamed.EventLogger2;
import unnamed.Splitter;
import unnamed.GuavaImmutableList;
import unnamed.ImmutableSet;
import unnamed.RegularImmutableList;
import unnamed.LogBuilder;
import unnamed.Logger3;
import unnamed.TransferFlags;
import unnamed.FeatureFlags;
import unnamed.MiscFlagsHolder;
import unnamed.SyncStateFlags;
import unnamed.FlowFlags;
import unnamed.WifiSettingsDialogListener;
import unnamed.MigrationStatus;
import unnamed.FlowStage;
import unnamed.SessionProvider;

public class MultiD2dMigrateFlowActivity extends MultiD2dMigrateFlowActivityBase implements MidTransferFallbackListener,
        WhatsappWarningListener, ReconnectingCallbacks, TransferSummaryListener, NextActionListener,
        QrCodeScreenListener {

    /**
     * Values of flowState.getState() during which isCancelAllowed returns false for an OS
     * migration outside final hold. State 10 is the one resumeUsingCableSelected sets.
     */
    private static final ImmutableSet<Integer> osMigrationUiStates = ImmutableSet.of(1, 18, 2, 10);

    private static final Logger3 LOGGER = Logger3.forName("com/google/android/apps/pixelmigrate/migrate/component/MultiD2dMigrateFlowActivity");


    public static final int NO_STEP = 0;

    /**
     * Filled by onFallbackOptionSelected with a snapshot of the current session, its items and its
     * restore choices before the flow switches to another migration option.
     */
    public PendingRestoreState pendingRestoreState;

    public WhatsappImportStatusManager whatsappImportStatusStore;

    // Injected by MultiD2dMigrateFlowActivityBase.injectMembers.
    public AndroidBackupClearcutLogger clearcutLogger;

    public ActivityHelper activityHelper;

    public PhenotypeSyncImpl phenotypeSync;

    public ActivityLauncher oneTapModeManager;

    public MigrateFlowHolder migrateFlowHolder;

    public SelectedAccountRepository selectedAccountRepository;

    public DeviceInfoResolver deviceInfoProvider;

    // guess: the device state read after an add-account attempt in final hold; nothing injects it (as deviceInfoProvider).
    public DeviceStateSource deviceState;

    // Injected by MultiD2dMigrateFlowActivityBase.injectMembers; guess: nothing here reads them yet.
    public InitializationPolicy initializationPolicy;

    public PostSetupStableEnvironmentRefresher environment;

    public AccountDataSource accountHelper;

    public Provider2<Task> migrationSessionProvider;

    public EventLogger2 eventLogger;

    /**
     * Set when isBusy shows the Wi-Fi settings dialog. While it is set, the next isBusy call whose
     * target is GETTING_ITEM_META restarts the restore and clears the flag instead of prompting
     * again.
     */
    private boolean wifiSettingsPending = false;

    // guess: the progress tracker recordTransferStep keeps on the event log's step.
    private final TransferStepTracker progressTracker = new TransferStepTracker();

    /**
     * Keeps the event log and progressTracker on the same step number; onFallbackOptionSelected
     * passes 3 or 4.
     */
    private final void recordTransferStep(int stepShown) {
        eventLogger.logStep(stepShown);
        progressTracker.onStep(stepShown);
    }

    @Override
    public final void onDialogCancelled(int buttonRole) {
        ((LogBuilder) ((LogBuilder) LOGGER.entry())
            .withLogSite("com/google/android/apps/pixelmigrate/migrate/component/MultiD2dMigrateFlowActivity",
            "onWifiSettingsDenied", 236, "MultiD2dMigrateFlowActivity.java")).log("User denied wifi settings.");
        // buttonRole is shifted down by one. Role 2 sends D2dFlowRunnable 19 to the service. Role
        // 4 sets retry reason 8 and restarts the transfer at flowState.retryTarget(). Any other
        // role, such as 1, finishes with CANCEL_FLOW.
        switch (buttonRole - 1) {
            case 1 -> callBoundService(new D2dFlowRunnable(this, 19));
            case 3 -> {
                flowState.setRetryReason(8);
                restartTransfer(flowState.retryTarget());
            }
            default -> finishWithStatus(SetupOutcome.CANCEL_FLOW, false);
        };
    }

    @Override
    public final void onNextAction(int buttonRole) {
        ((LogBuilder)((LogBuilder) LOGGER.entry())
            .withLogSite("com/google/android/apps/pixelmigrate/migrate/component/MultiD2dMigrateFlowActivity",
            "onWifiSettingsClicked", 219, "MultiD2dMigrateFlowActivity.java")).log("User pressed wifi settings.");
        // The Wi-Fi picker opens as a new task before the role is checked, so it opens for every
        // role. Role 4 then also restarts the transfer, and role 2 only leaves the picker open.
        // Any other role finishes with CANCEL_FLOW.
        startActivity(new Intent("android.net.wifi.PICK_WIFI_NETWORK").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        if (buttonRole == 4) {
            flowState.setRetryReason(8);
            restartTransfer(flowState.retryTarget());
        } else if (buttonRole != 2) {
            finishWithStatus(SetupOutcome.CANCEL_FLOW, false);
        }
    }

    @Override
    protected final SetupFragment resolveFragment(SetupFragment currentFragment) {
        // The checks run in a fixed order: a disconnected source during a transfer, then a pending
        // OS migration choice, then the cable fallback, and only then the base class choice.
        UiState uiState = flowState.getUiState();
        if (uiState.isTransferInProgress(flowState)) {
            if (!flowState.isSourceConnected()) {
                if (flowState.isOsMigration() && flowState.isTransferring()
                    && (uiState == UiStateCommon.UI_TRANSFERRING || uiState == UiStateCommon.UI_INDEXING)) {
                    // An OS migration that is still transferring or indexing keeps its current
                    // screen while the source is disconnected. Every other disconnected case shows
                    // the pending screen.
                    return currentFragment;
                }
                return new OsMigrationPendingFragment();
            }
            if (flowState.needsOsMigrationChoice()) {
                return OsMigrationChoiceFragment.newInstance(true, flowState.hasOtherMigrationOptions());
            }
        }
        // Transfer type 7 is the number resumeUsingCableSelected sets. The current fragment is
        // reused when it is already a TransportFallbackFragment, so the screen is not recreated on
        // each resolve.
        if (flowState.getTransferType2() == 7 && flowState.isFallbackPending()) {
            if (!(currentFragment instanceof TransportFallbackFragment)) {
                currentFragment = new TransportFallbackFragment();
            }
            return currentFragment;
        } else {
            return super.resolveFragment(currentFragment);
        }
    }

    @Override
    protected final void maybeFinish() {
        // Finishes right away unless deferred finish is enabled and apps are still pending; in
        // that case this call does nothing.
        if (!FlowFlags.isDeferredFinishEnabled() || (!flowState.isAppsPending())) {
            finishFlow();
        }
    }

    @Override
    protected final boolean isServiceStateInconsistent(TransferState step)
    {
        // This matches on enum ordinals, so reordering TransferState changes which states count
        // as consistent. After add-account, ordinals 0, 11 and 13 are consistent here.
        if (getFlowPhase() == AddAccountStep.AFTER_ADD_ACCOUNT)
        {
            switch(step.ordinal())
            {
                case 0:
                case 11:
                case 13:
                    return false;
            }
        }
        // During final hold in an OS migration, AWAITING_ADD_ACCOUNT is consistent: the flow
        // waits there.
        if ((getFlowPhase() == AddAccountStep.FINAL_HOLD) && flowState.isOsMigration() && step.equals(TransferState.AWAITING_ADD_ACCOUNT)) {
            return false;
        }
        return super.isServiceStateInconsistent(step);
    }

    @Override
    protected final boolean isBusy() {
        // Returns true only when the prompt feature is on and supported and this call either
        // restarted the restore after the settings visit or showed the dialog. Every other path
        // returns false.
        boolean result = false;
        if (TransferFlags.isWifiSettingsPromptEnabled() && RestoreChoiceText.supportsWifiSettingsPrompt(getApplicationContext())) {
            result = true;
            // Second pass: the dialog was shown earlier and the target is still GETTING_ITEM_META.
            // ActivityActionTask 1 is sent to the service and the pending flag is cleared.
            if (wifiSettingsPending && flowState.getTargetState().equals(TransferState.GETTING_ITEM_META)) {
                ((LogBuilder) ((LogBuilder) LOGGER.entry())
                    .withLogSite("com/google/android/apps/pixelmigrate/migrate/component/MultiD2dMigrateFlowActivity",
                    "startRestoreAfterWifiSettingsFinished", 303, "MultiD2dMigrateFlowActivity.java")).log("Wifi settings finished.");
                callBoundService(new ActivityActionTask(this, 1));
                wifiSettingsPending = false;
            } else {
                UiState uiState = flowState.getUiState();
                // The dialog is shown only when all of these hold: neither Wi-Fi nor Ethernet is
                // connected, the UI is on UI_TRANSFERRING, the target is GETTING_ITEM_META, and at
                // least one item matches FilterPredicate 4.
                if (!RestoreChoiceText.isWifiConnected(getApplicationContext()) && !RestoreChoiceText.isEthernetConnected(getApplicationContext())
                    && uiState.equals(UiStateCommon.UI_TRANSFERRING) && flowState.getTargetState().equals(TransferState.GETTING_ITEM_META) && Collection$_EL
                    .stream(flowState
                        .items()).anyMatch(new FilterPredicate(4))) {
                    ConfirmDialogFragment.newInstance(2).show(getSupportFragmentManager(), " WIFI_SETTINGS_DIALOG");
                    wifiSettingsPending = true;
                } else {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    protected final void onAfterAddAccountAttemptInFinalHold() {
        ((LogBuilder) ((LogBuilder) LOGGER.entry())
            .withLogSite("com/google/android/apps/pixelmigrate/migrate/component/MultiD2dMigrateFlowActivity",
            "onAfterAddAccountAttemptInFinalHold", 396, "MultiD2dMigrateFlowActivity.java"))
            .log("#onAfterAddAccountAttemptInFinalHold");
        // Only OS migrations act here; other flows return without finishing final hold.
        if (flowState.isOsMigration()) {
            if (MiscFlagsHolder.INSTANCE.get().isPostAddAccountFlowEnabled() && flowState.isOsMigration()) {
                // Device info is resolved lazily, only when missing, before
                // isPostAddAccountStepNeeded reads flowState.
                if (flowState.deviceInfo() == null) {
                    D2dMigrateState status2 = flowState;
                    DeviceInfoResolver resolver = deviceInfoProvider;
                    status2.setDeviceInfo(resolver.resolve(DeviceInfo.from(this)));
                }
                // Final hold finishes with 4 when the step is skipped or not needed, and also when
                // the post-add-account flag is off. Otherwise it finishes with 23.
                if (flowState.skipsAddAccountStep() || !RestoreChoiceText.isPostAddAccountStepNeeded(deviceState.snapshot(), flowState)) {
                    super.finishFinalHold(4);
                } else {
                    GuavaImmutableList choices = this.flowState.getRestoreChoiceList();
                    // Choices are replaced with RegularImmutableList.a only when null, so final
                    // hold never finishes with 23 while the choice list is null. Existing choices
                    // are kept.
                    if (choices == null) {
                        flowState.setRestoreChoices(RegularImmutableList.a);
                    }
                    super.finishFinalHold(23);
                }
            } else {
                super.finishFinalHold(4);
            }
        }
    }

    @Override
    protected final boolean shouldSkipTransferSummaryScreen(D2dMigrateState item) {
        ((LogBuilder) ((LogBuilder) LOGGER.entry())
            .withLogSite("com/google/android/apps/pixelmigrate/migrate/component/MultiD2dMigrateFlowActivity",
            "shouldSkipTransferSummaryScreen", 442, "MultiD2dMigrateFlowActivity.java")).logArg("shouldSkipTransferSummaryScreen: %s", item
            .getPhase());
        // For an OS migration the summary is skipped only when the base class would skip it and a
        // source device is known. Other flows use the base rule unchanged.
        if (item.isOsMigration()) {
            if (super.shouldSkipTransferSummaryScreen(item) && item.sourceDevice() != null) {
                SourceDeviceDetails sourceDetails = item.sourceDevice().details;
                return true;
            }
            return false;
        }
        return super.shouldSkipTransferSummaryScreen(item);
    }

    @Override
    protected final void prepareFragmentState() {
        String loadingKey;
        // The key depends on whether setup is deferred, so deferred and initial setup record their
        // last activity under separate keys.
        if (flowState.isDeferredSetup()) {
            loadingKey = "deferred_last_activity_key";
        } else {
            loadingKey = "initial_last_activity_key";
        }

        LastActivityStore.save(this, loadingKey, 2);
    }

    @Override
    protected final boolean isTransferringState() {
        return false;
    }

    @Override
    public final void onSummaryReady() {
        ((LogBuilder) ((LogBuilder) LOGGER.entry())
            .withLogSite("com/google/android/apps/pixelmigrate/migrate/component/MultiD2dMigrateFlowActivity",
            "onNextPressedOnTransferSummary", 472, "MultiD2dMigrateFlowActivity.java")).log("onNextPressedOnTransferSummary");
        // For an OS migration, pressing next on the summary sends ActivityActionTask 0. If
        // RestoreSupport reports the app on the source, the flow marks the import as needed and
        // goes to step 7; otherwise it goes straight to step 5. onAcknowledged later moves step 7
        // on to step 5.
        if (flowState.isOsMigration()) {
            callBoundService(new ActivityActionTask(this, 0));
            if (RestoreSupport.isWhatsappInstalledOnSource(getApplicationContext())) {
                ((LogBuilder) ((LogBuilder) LOGGER.entry())
                    .withLogSite("com/google/android/apps/pixelmigrate/migrate/component/MultiD2dMigrateFlowActivity",
                    "onNextPressedOnTransferSummary", 478, "MultiD2dMigrateFlowActivity.java"))
                    .log("Whatsapp installed on iOS source. Showing WhatsApp warning screen.");
                flowState.setStep(7);
                ((LogBuilder) ((LogBuilder) LOGGER.entry())
                    .withLogSite("com/google/android/apps/pixelmigrate/migrate/component/MultiD2dMigrateFlowActivity",
                    "onNextPressedOnTransferSummary", 480, "MultiD2dMigrateFlowActivity.java"))
                    .log("Setting import_needed in whatsapp_import_status data store");
                // A failed data-store write is only logged with code 6; the flow has already moved
                // to step 7.
                ErrorReporter2
                    .logOnFailure(6, whatsappImportStatusStore.importStatusFlow(true), "Failed to set import_needed in whatsapp_import_status data store");
            } else {
                flowState.setStep(5);
            }
        } else {
            super.onSummaryReady();
        }
    }

    @Override
    public final void onAcknowledged() {
        ((LogBuilder) ((LogBuilder) LOGGER.entry())
            .withLogSite("com/google/android/apps/pixelmigrate/migrate/component/MultiD2dMigrateFlowActivity",
            "onNextPressedOnOsMigrationWhatsappWarning", 494, "MultiD2dMigrateFlowActivity.java")).log("User pressed next on Whatsapp warning screen");
        // The metric is reported with the current fragment's screen type before the step changes.
        metricsRecorder.report(getCurrentFragment().getScreenType(), 17, flowState.isDeferredSetup());
        flowState.setStep(5);
    }

    @Override
    public final void onTroubleScanningQrCodeClicked() {
        ((LogBuilder) ((LogBuilder) LOGGER.entry())
            .withLogSite("com/google/android/apps/pixelmigrate/migrate/component/MultiD2dMigrateFlowActivity",
            "onTroubleScanningQrCodeClicked", 209, "MultiD2dMigrateFlowActivity.java")).log("User pressed trouble scanning QR code");
        flowState.setState(21);
    }

    @Override
    public final void onOtherWaysClick() {
        ((LogBuilder) ((LogBuilder) LOGGER.entry())
            .withLogSite("com/google/android/apps/pixelmigrate/migrate/component/MultiD2dMigrateFlowActivity",
            "otherWaysToMigrateSelected", 168, "MultiD2dMigrateFlowActivity.java")).log("User pressed other ways to migrate");
        // With other options available, the service gets ActivityActionTask 2 and the session is
        // closed before option 6 is launched. Without them, the flow finishes with CLOUD_RESTORE.
        if (flowState.hasOtherMigrationOptions()) {
            callBoundService(new ActivityActionTask(this, 2));
            closeSession();
            PatternSerializer.launchMigrationOption(this, 6);
        } else {
            finishWithStatus(SetupOutcome.CLOUD_RESTORE, false);
        }
    }

    @Override
    public final void resumeUsingCableSelected() {
        ((LogBuilder) ((LogBuilder) LOGGER.entry())
            .withLogSite("com/google/android/apps/pixelmigrate/migrate/component/MultiD2dMigrateFlowActivity",
            "resumeUsingCableSelected", 182, "MultiD2dMigrateFlowActivity.java"))
            .log("User pressed resume using cable button via mid transfer fallback option.");
        // Switches to transfer type 7 and resets the target and progress before DispatchRunnable3
        // is dispatched on the service executor. It then sets state 10 and reconnects. Because
        // state 10 is in osMigrationUiStates, isCancelAllowed returns false during this resume in
        // an OS migration outside final hold.
        flowState.setTransferType(7);
        flowState.setTargetState2(TransferState.INITIAL);
        flowState.resetProgress();
        MigrationBinder connector = this.boundService;
        connector.service.executor.execute(CallableWrapper.wrap(new DispatchRunnable3(connector, 4)));
        flowState.setState(10);
        boundService.reconnect();
        progressTracker.onResumeStep(4);
        eventLogger.logFallback(3);
    }

    @Override
    public final void onFallbackOptionSelected(int buttonRole) {
        // Role 3 (case 2 after the shift) captures the session and moves to other ways to migrate.
        // Any other role logs step 4 and returns to the previous screen.
        switch (buttonRole - 1)
        {
            case 2:
                recordTransferStep(3);
                // The snapshot is copied into pendingRestoreState before onOtherWaysClick, which
                // closes the session when other options exist. Items are copied into an
                // ImmutableList, and the same RestoreStatusProto is stored as both session and
                // restoreSession.
                D2dMigrateState status = (
                    D2dMigrateState.findInstance()
                    .get());
                RestoreStatusProto sessionInfo = status.getFlavorSummary();
                PendingRestoreState pendingRestoreState = this.pendingRestoreState;
                pendingRestoreState.active = true;
                pendingRestoreState.session = sessionInfo;
                pendingRestoreState.selectedItems = ImmutableList.copyOf(status.items());
                this.pendingRestoreState.choices = status.getRestoreChoiceList();
                this.pendingRestoreState.restoreSession = sessionInfo;
                onOtherWaysClick();
                break;
            default:
                recordTransferStep(4);
                returnToPreviousScreen();
        }
    }

    @Override
    public final void onRetryClick() {
        ((LogBuilder) ((LogBuilder) LOGGER.entry())
            .withLogSite("com/google/android/apps/pixelmigrate/migrate/component/MultiD2dMigrateFlowActivity",
            "proceedAfterWifiD2dUnsupportedScreen", 153, "MultiD2dMigrateFlowActivity.java"))
            .log("User pressed proceed button after Wi-Fi unsupported screen");
        // D2dFlowRunnable 20 is sent first. In final hold the flow then jumps to state 8;
        // otherwise it restarts the transfer with retry reason 8.
        callBoundService(new D2dFlowRunnable(this, 20));
        if (flowState.getFinalHoldStatus() == AddAccountStep.FINAL_HOLD) {
            flowState.setState(8);
        } else {
            flowState.setRetryReason(8);
            restartTransfer(flowState.retryTarget());
        }
    }

    @Override
    protected final boolean isCancelAllowed() {
        // Returns false only for an OS migration outside final hold whose state is in
        // osMigrationUiStates. Every other case is left to the base class.
        if (flowState.isOsMigration() && flowState.getFinalHoldStatus() != AddAccountStep.FINAL_HOLD && osMigrationUiStates.contains(flowState.getState())) {
            ((LogBuilder) ((LogBuilder) LOGGER.entry())
                .withLogSite("com/google/android/apps/pixelmigrate/migrate/component/MultiD2dMigrateFlowActivity",
                "shouldKillServiceOnBackPressed", 142, "MultiD2dMigrateFlowActivity.java"))
                .logValue("Should not kill service on back pressed" + " in OS migration " + "import, uiState: %s", flowState.getState());
            return false;
        }
        return super.isCancelAllowed();
    }

    @Override
    protected final void onFinishing() {
    }

    @Override
    protected final Intent createServiceIntent() {
        // onCancelClick uses this same intent to stop the service.
        return new Intent(this, MultiTransportD2dMigrateServiceV2.class);
    }

    @Override
    public final void onCancelClick() {
        SetupOutcome cancelFlow = SetupOutcome.CANCEL_FLOW;
        ((LogBuilder) ((LogBuilder) D2dMigrateFlowActivity.logger.entry())
            .withLogSite("com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
            "stopD2dServiceAndRetainState", 1150, "D2dMigrateFlowActivity.java")).log("stopD2dService");
        // The initial step is marked done and the service stop is requested before the activity
        // finishes with CANCEL_FLOW's result code and priority.
        flowState.markInitialDone();
        stopService(createServiceIntent());
        finishWithResultCode(cancelFlow.resultCode, cancelFlow.priority, null, false, false);
    }

    @Override
    protected final void onInitialized() {
        // An OS migration with the flow enabled and deregistration not yet done goes to step 4 and
        // skips super.onInitialized, unless the version check below rules the screen out. Every
        // other case falls through to the base class.
        if (flowState.isOsMigration()) {
            if (RestoreChoiceText.isImessageFlowEnabled(getApplicationContext()) && !flowState.isImessageDeregistered()) {
                SyncStateFlags flags = SyncStateFlags.instance;
                if (flags.getConfig().isHideImessageScreenBasedOnVersion()) {
                    // Compatible means the source version is below the minimum version that hides the screen.
                    boolean isCompatible;
                    String sourceOsVersion = flowState.sourceOsVersion();
                    if (TextUtils.isEmpty(sourceOsVersion)) {
                        ((LogBuilder) ((LogBuilder) LOGGER.entry())
                            .withLogSite("com/google/android/apps/pixelmigrate/migrate/component/MultiD2dMigrateFlowActivity",
                            "isIosVersionCompatibleForImessageDeregistration", 518, "MultiD2dMigrateFlowActivity.java"))
                            .log("iOS version is empty, defaulting to compatible (show screen).");
                        isCompatible = true;
                    } else {
                        String minVersionToHide = flags.getConfig().getHideImessageScreenMinVersion();
                        ((LogBuilder) ((LogBuilder) LOGGER.entry()).withLogSite("com/google/android/apps/pixelmigrate/migrate/component/MultiD2dMigrateFlowActivity",
                            "isIosVersionCompatibleForImessageDeregistration", 522, "MultiD2dMigrateFlowActivity.java"))
                            .logArgs("Checking iOS version compatibility: sourceOsVersion=%s, minVersionToHide=%s", sourceOsVersion, minVersionToHide);
                        // Once the empty case is handled, these checks give false when the minimum
                        // version is blank and true when only the source version is blank.
                        if (StringUtils2.isBlank(sourceOsVersion) && StringUtils2.isBlank(minVersionToHide)) {
                            isCompatible = false;
                        } else if (StringUtils2.isBlank(sourceOsVersion)) {
                            isCompatible = true;
                        } else if (StringUtils2.isBlank(minVersionToHide)) {
                            isCompatible = false;
                        } else {
                            Splitter dotSplitter = VersionParts.DOT_SPLITTER;
                            List<String> sourceParts = dotSplitter.splitToList(sourceOsVersion);
                            List<String> minParts = dotSplitter.splitToList(minVersionToHide);
                            // Parts are compared as numbers from left to right, and missing parts
                            // count as 0. For example, 14.2 against 15 stops at 14 < 15 and is
                            // compatible. 15.1 against 15 compares 1 with the padded 0 and is not.
                            // Equal versions such as 15.0 and 15 leave isCompatible false.
                            int maxLen = Math.max(sourceParts.size(), minParts.size());
                            isCompatible = false;
                            for (int i = 0; i < maxLen; i++) {
                                int sourcePart = i < sourceParts.size() ? VersionParts.parseNumber(sourceParts.get(i)) : 0;
                                int minPart = i < minParts.size() ? VersionParts.parseNumber(minParts.get(i)) : 0;

                                int compare = Integer.compare(sourcePart, minPart);
                                if (compare < 0) {
                                    isCompatible = true;
                                    break;
                                }
                                if (compare > 0) {
                                    isCompatible = false;
                                    break;
                                }
                            }
                        }
                    }
                    // A compatible version goes to step 4 and returns. An incompatible one falls
                    // through to super.onInitialized.
                    if (isCompatible) {
                        flowState.setStep(4);
                        return;
                    }
                } else {
                    flowState.setStep(4);
                    return;
                }
            }
        }
        super.onInitialized();
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setup waits for the session task. If it is not ready, a loading fragment is shown and
        // ActivityActionHandler 3 observes the task with this activity. If it is ready, the
        // activity is set up at once.
        Task futureOption = migrationSessionProvider.get();
        if (!futureOption.isReady()) {
            showNewFragmentIfAllowed(new LoadingFragment(), false);
            futureOption.observe(this, new ActivityActionHandler(this, 3));
        } else {
            setUpActivity();
        }
    }
}
