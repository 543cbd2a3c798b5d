/*
 * One click listener serves many restore-flow fragments. The clickId fixed at construction picks a
 * branch in onClick, and most branches cast host to the single fragment type they expect, so a
 * mismatched id and host fail with ClassCastException on click. Many branches share one shape:
 * write a log entry, record a step on the fragment's metrics object, log the click when two flag
 * checks line up, then call into a listener or actions object taken from a supplier on the host.
 * Other branches show a toast, a snackbar or a dialog through the host's fragment manager.
 */
package unnamed;
import androidx.fragment.app.FragmentManager;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity;
import com.google.android.setupcompat.logging.SetupMetric;

import java.util.Deque;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.apps.pixelmigrate.migrate.ui.RestoreChoiceFragment;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch. Ids 0 to 19 have their own branches, and any other id calls
     * onOtherWaysClick just as 18 does.
     */
    private final int clickId;
    /**
     * Fragment the chosen branch acts on. Every branch except 0, 8 and 9 casts it to a concrete
     * fragment type, so it must match clickId.
     */
    public final BaseFragment host;

    public FragmentClickListener(BaseFragment host, int clickId) {
        this.clickId = clickId;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (clickId) {
            case 0: {
                // host.z() is passed as the Toast's Context, so any BaseFragment host works for
                // this id. The text comes from a string resource id.
                Toast.makeText(this.host.z(), 2132017917, Toast.LENGTH_SHORT).show();
                break;
            }
            case 1: {
                BaseFragment fragment = this.host;
                // With this flag on, the fragment handles low storage itself. Otherwise the branch
                // only logs and has the view dismiss the less-storage dialog, and
                // handleLessStorage is not called.
                if (FasterIndexingFlagsHolder.isIosHandleInsufficientStorage()) {
                    ((RestoreChoiceFragment) fragment).handleLessStorage();
                    break;
                }
                ((LogBuilder) ((LogBuilder) RestoreChoiceFragment.logger.c())
                        .l("com/google/android/apps/pixelmigrate/migrate/ui/RestoreChoiceFragment",
                        "showLessStorageDialog", 491, "RestoreChoiceFragment.java")).v("showLessStorageDialog");
                ((RestoreChoiceView) ((RestoreChoiceFragment) fragment).listenerSupplier.get()).dismissLessStorageDialog();
                break;
            }
            case 2:
                // The -1 is Snackbar.LENGTH_SHORT. The host's layout field must hold a view inside
                // a hierarchy for Snackbar.make to find a parent.
                Snackbar.make(((RestoreChoiceFragment) this.host).layout, 2132017942, -1).show();
                break;
            case 3: {
                BaseFragment fragment = this.host;
                // The click is logged only when the first flag holder reports on and the proxy
                // feature is off. The same pair gates the click logs of cases 4, 5, 12 and 13.
                if (RetryFlagsHolder.isGilEnabled() && !ProxyHolder.isFeatureEnabled()) {
                    ((TransferSummaryFragment) fragment).accessibilityHelper.log(ClickEvent.create(), view);
                }
                TransferSummaryFragment transferSummaryFragment = (TransferSummaryFragment) fragment;
                // Step 8 is recorded with value 2 before the supplied listener is told the summary
                // is ready.
                transferSummaryFragment.restoreClient.logStep(8, 2);
                transferSummaryFragment.fragmentSupplier.get().onSummaryReady();
                break;
            }
            case 4: {
                ((LogBuilder) ((LogBuilder) DataRestoreBaseFragment.logger.c())
                        .l("com/google/android/apps/pixelmigrate/migrate/ui/TransferringFragment",
                        "onPrimaryButtonPressed", 410, "TransferringFragment.java"))
                        .v("User pressed TransferInBackground");
                DataRestoreBaseFragment fragment = (DataRestoreBaseFragment) this.host;
                // Cases 4 and 5 both record step 7, with 2 here and 3 on cancel, so the two
                // buttons are told apart only by that second value.
                fragment.activityLauncher.logStep(7, 2);
                if (RetryFlagsHolder.isGilEnabled() && !ProxyHolder.isFeatureEnabled()) {
                    fragment.loggingHelper.log(ClickEvent.create(), view);
                }
                ((TransferringActions) fragment.hostSupplier.get()).onTransferInBackground();
                break;
            }
            case 5: {
                ((LogBuilder) ((LogBuilder) DataRestoreBaseFragment.logger.c())
                        .l("com/google/android/apps/pixelmigrate/migrate/ui/TransferringFragment",
                        "onSecondaryButtonPressed", 422, "TransferringFragment.java")).v("User pressed cancel");
                BaseFragment fragment = this.host;
                // Before cancelling, the transfer queue's current contents are stored as the
                // state's available apps. This happens only when the snapshot flag is on, the
                // transfer queue is non-null, and a shared migrate state exists and is aborted.
                if (SyncStateFlags.isLogProgressUiSnapshotsOnCancellation()) {
                    DataRestoreBaseFragment transferringFragment = (DataRestoreBaseFragment) fragment;
                    if (transferringFragment.transferQueue != null && D2dMigrateState.findInstance().isPresent()) {
                        D2dMigrateState state = D2dMigrateState.findInstance().get();
                        if (state.isAborted()) {
                            TransferQueue source = transferringFragment.transferQueue;
                            GuavaImmutableList immutableList;
                            if (SyncStateFlags.isLogProgressUiSnapshotsOnCancellation()) {
                                Deque queue = source.queue;
                                // The deque stays locked while the immutable list is built from
                                // it. This keeps out only code that synchronizes on the same
                                // deque.
                                synchronized (queue) {
                                    immutableList = GuavaImmutableList.o(queue);
                                }
                            } else {
                                immutableList = RegularImmutableList.a;
                            }
                            state.setAvailableApps(immutableList);
                        }
                    }
                }
                // The cancel step and onConfirm run whether or not a snapshot was taken above.
                DataRestoreBaseFragment transferringFragment = (DataRestoreBaseFragment) fragment;
                transferringFragment.activityLauncher.logStep(7, 3);
                if (RetryFlagsHolder.isGilEnabled() && !ProxyHolder.isFeatureEnabled()) {
                    transferringFragment.loggingHelper.log(ClickEvent.create(), view);
                }
                ((TransferringActions) transferringFragment.hostSupplier.get()).onConfirm();
                break;
            }
            case 6:
                ((TransferSummaryListener) ((UnmatchedAppsFragment) this.host).itemsSupplier.get()).onTransferRefresh();
                break;
            case 7:
                // The shared Wi-Fi support value is cleared before onConfirm, so the confirm
                // handler already sees it as null.
                ChooseHowToCopyFragment.getRestoreData().setWifiSupport(null);
                ((RestoreChoiceView) ((ChooseHowToCopyFragment) this.host).expressDataSupplier.get()).onConfirm();
                break;
            case 8:
                ((LogBuilder) ((LogBuilder) IosDecryptionPasswordFragment.LOG.c())
                        .l("com/google/android/apps/pixelmigrate/migrate/ui/usb/IosDecryptionPasswordFragment",
                        "onForgotPasswordPressed", 185, "IosDecryptionPasswordFragment.java"))
                        .v("User pressed forgot password");
                // Cases 8 and 9 build the same dialog with the same tag on the host's fragment
                // manager. They differ only in the NoPasswordOption passed.
                NoPasswordDialogFragment.newInstance(NoPasswordOption.FORGOT_PASSWORD).r(this.host.fragmentManager, "IOS_DECRYPTION_NO_PASSWORD_DIALOG");
                break;
            case 9:
                ((LogBuilder) ((LogBuilder) IosDecryptionPasswordFragment.LOG.c())
                        .l("com/google/android/apps/pixelmigrate/migrate/ui/usb/IosDecryptionPasswordFragment",
                        "onSkipPressed", 191, "IosDecryptionPasswordFragment.java"))
                        .v("User pressed skip encrypted content");
                NoPasswordDialogFragment.newInstance(NoPasswordOption.SKIP_PASSWORD).r(this.host.fragmentManager, "IOS_DECRYPTION_NO_PASSWORD_DIALOG");
                break;
            case 10:
                ((IosDecryptionPasswordFragment) this.host).submitPassword();
                break;
            case 11: {
                ((LogBuilder) ((LogBuilder) IosDeviceManagementRemovalFragment.LOG.c())
                        .l("com/google/android/apps/pixelmigrate/migrate/ui/usb/IosDeviceManagementRemovalFragment",
                        "onNextPressed", 208, "IosDeviceManagementRemovalFragment.java")).v("User pressed next");
                IosDeviceManagementRemovalFragment fragment = (IosDeviceManagementRemovalFragment) this.host;
                // Only the CONFIRM state starts an ActivityActionTask, with 3, on the bound
                // service. Every state then moves to next(), and when next() is null the screen is
                // left as it is.
                if (fragment.state.equals(DeviceRemovalState.CONFIRM)) {
                    D2dMigrateFlowActivity activity = (D2dMigrateFlowActivity) fragment.activitySupplier.get();
                    activity.callBoundService(new ActivityActionTask(activity, 3));
                }
                DeviceRemovalState nextState = fragment.state.next();
                if (fragment.state.next() != null) {
                    fragment.showState(nextState, true);
                    break;
                }
                break;
            }
            case 12: {
                BaseFragment fragment = this.host;
                if (RetryFlagsHolder.isGilEnabled() && !ProxyHolder.isFeatureEnabled()) {
                    ((UsbFragment) fragment).loggingHelper.log(ClickEvent.create(), view);
                }
                ((LogBuilder) ((LogBuilder) UsbFragment.LOG.c())
                        .l("com/google/android/apps/pixelmigrate/migrate/ui/usb/UsbFragment",
                        "otherWaysToRestoreSelected", 771, "UsbFragment.java"))
                        .v("User pressed skip/secondary button");
                UsbFragment usbFragment = (UsbFragment) fragment;
                // The copy-apps-and-data screen records step 2 and the final step records step 12,
                // both with value 3. Any other screen records no step here.
                if (usbFragment.getScreenType() == SetupScreen.USB_COPY_APPS_AND_DATA) {
                    usbFragment.activityLauncher.logStep(2, 3);
                } else if (usbFragment.isFinalStep()) {
                    usbFragment.activityLauncher.logStep(12, 3);
                }
                // These values are read into locals once, so all the branches below decide from
                // the same reading of the fragment.
                UsbAnimationState animationState = usbFragment.animationState;
                boolean isDeferred = usbFragment.isDeferred;
                UsbFragmentListener listener = (UsbFragmentListener) usbFragment.stateSupplier.get();
                FragmentManager fragmentManager = fragment.fragmentManager;
                boolean canSkipFlow = usbFragment.skippedFlowOrDeferred;
                boolean usbAdapterAvailable = usbFragment.hasUsbAdapter();
                boolean isQuickStart = usbFragment.isQuickStart;
                boolean hasFallbackFlow = usbFragment.hasFallbackFlow;
                // guess: the setting flag is whether other restore options are available
                boolean settingFlag = usbFragment.restoreOptions.available;
                MetricsEventWriter metricsLogger = usbFragment.interactionLogger;
                boolean userCancelled = usbFragment.migrateState.isUserCancelled();
                boolean legacyDevice = usbFragment.isLegacyDevice();
                // The secondary action depends on which animation state the screen is in
                switch (animationState.ordinal()) {
                    // Ordinal 0 opens the cancel dialog with its first flag false.
                    case 0:
                        CancelDialogFragment.createTransfer(false, isDeferred, true, false, metricsLogger, null).r(fragmentManager, "DIALOG");
                        return;
                    case 1:
                        // Ordinal 1 runs the listener's primary action, even though this is the
                        // secondary button.
                        listener.onPrimaryAction();
                        return;
                    case 2:
                        // At ordinal 2, a skipped or deferred flow shows the
                        // restore-without-old-phone dialog, built with an empty Bundle. Otherwise
                        // the listener's secondary action runs.
                        if (canSkipFlow) {
                            Bundle bundle = new Bundle();
                            RestoreWithoutOldPhoneDialogFragment dialog = new RestoreWithoutOldPhoneDialogFragment();
                            dialog.am(bundle);
                            dialog.r(fragmentManager, "DIALOG");
                            return;
                        }
                        listener.onSecondaryAction();
                        return;
                    case 3:
                    case 4:
                        // Ordinals 3 and 4 both open the other-ways-to-restore dialog.
                        OtherWaysToRestoreDialogFragment.newInstance().r(fragmentManager, "DIALOG");
                        return;
                    case 5:
                        // Available restore options or a user cancel lead straight to the
                        // secondary action. Otherwise, with a USB adapter, Next runs unless S2 is
                        // on and this is quick start; with no adapter and no quick start, the
                        // secondary action runs. The remaining quick-start cases fall through to
                        // the dialog choice below. Example: adapter present, S2 on, quick start,
                        // R2 on, not legacy, fallback flow present reaches the other-ways dialog.
                        if (!settingFlag && !userCancelled) {
                            if (usbAdapterAvailable) {
                                if (!MigrationFlagsProvider.isFeatureS2() || !isQuickStart) {
                                    usbFragment.onNextClicked();
                                    return;
                                }
                            } else if (!isQuickStart) {
                                listener.onSecondaryAction();
                                return;
                            }
                            // Under R2, a legacy device gets the cancel dialog with its first flag
                            // true, and a non-legacy device without a fallback flow gets it false.
                            // With R2 off, the R2-and-legacy expression is false, so the first
                            // flag is false there too.
                            if (MigrationFlagsProvider.isFeatureR2()) {
                                if (legacyDevice) {
                                    legacyDevice = true;
                                    CancelDialogFragment.createTransfer(MigrationFlagsProvider.isFeatureR2() && legacyDevice, isDeferred, true, false, metricsLogger, null).r(fragmentManager, "DIALOG");
                                    return;
                                }
                                if (!hasFallbackFlow) {
                                    legacyDevice = false;
                                    CancelDialogFragment.createTransfer(MigrationFlagsProvider.isFeatureR2() && legacyDevice, isDeferred, true, false, metricsLogger, null).r(fragmentManager, "DIALOG");
                                    return;
                                }
                            } else if (!hasFallbackFlow) {
                                CancelDialogFragment.createTransfer(MigrationFlagsProvider.isFeatureR2() && legacyDevice, isDeferred, true, false, metricsLogger, null).r(fragmentManager, "DIALOG");
                                return;
                            }
                            // Reached only when a fallback flow exists and, under R2, the device
                            // is not legacy.
                            OtherWaysToRestoreDialogFragment.newInstance().r(fragmentManager, "DIALOG");
                            return;
                        }
                        listener.onSecondaryAction();
                        return;
                    case 6:
                        // Outside quick start this ordinal goes straight to the other-ways dialog.
                        // In quick start it makes the same legacy and fallback choice as ordinal
                        // 5.
                        if (isQuickStart) {
                            if (MigrationFlagsProvider.isFeatureR2()) {
                                if (legacyDevice) {
                                    legacyDevice = true;
                                    CancelDialogFragment.createTransfer(MigrationFlagsProvider.isFeatureR2() && legacyDevice, isDeferred, true, false, metricsLogger, null).r(fragmentManager, "DIALOG");
                                    return;
                                }
                                legacyDevice = false;
                            }
                            if (!hasFallbackFlow) {
                                CancelDialogFragment.createTransfer(MigrationFlagsProvider.isFeatureR2() && legacyDevice, isDeferred, true, false, metricsLogger, null).r(fragmentManager, "DIALOG");
                                return;
                            }
                        }
                        OtherWaysToRestoreDialogFragment.newInstance().r(fragmentManager, "DIALOG");
                        return;
                    default:
                        // Any other ordinal reaches throw null, which throws a
                        // NullPointerException.
                        throw null;
                }
            }
            case 13: {
                LogBuilder logBuilder = (LogBuilder) ((LogBuilder) UsbFragment.LOG.c())
                        .l("com/google/android/apps/pixelmigrate/migrate/ui/usb/UsbFragment",
                        "recreatePrimaryFooterButton", 284, "UsbFragment.java");
                UsbFragment usbFragment = (UsbFragment) this.host;
                logBuilder.y("User pressed next on animation state = %s", usbFragment.animationState);
                if (RetryFlagsHolder.isGilEnabled() && !ProxyHolder.isFeatureEnabled()) {
                    usbFragment.loggingHelper.log(ClickEvent.create(), view);
                }
                // Case 13 always calls onNextClicked after the optional click log. This is the
                // same call case 12 makes at ordinal 5 when an adapter is present.
                usbFragment.onNextClicked();
                break;
            }
            case 14: {
                BaseFragment fragment = this.host;
                UsbAnimationState connectCableState = UsbAnimationState.CONNECT_CABLE_INTO_ADAPTER;
                ((UsbFragment) fragment).showState(false, true, connectCableState);
                return;
            }
            case 15: {
                ((LogBuilder) ((LogBuilder) IosWifiContinueFragment.logger.c())
                        .l("com/google/android/apps/pixelmigrate/migrate/ui/wifi/IosWifiD2dContinueOnIosDeviceFragment",
                        "onSecondaryButtonPressed", 99, "IosWifiD2dContinueOnIosDeviceFragment.java"))
                        .v("User pressed cancel");
                IosWifiContinueFragment fragment = (IosWifiContinueFragment) this.host;
                // Step 14 with value 3 is recorded before the listener's onConfirm.
                fragment.metricsLogger.logStep(14, 3);
                ((DialogActionListener) fragment.clickListener.get()).onConfirm();
                break;
            }
            case 16:
                ((ReadyCallback) ((IosWifiD2dHotspotFragment) this.host).listenerSupplier.get()).onReady();
                break;
            case 17: {
                BaseFragment fragment = this.host;
                IosWifiD2dHotspotFragment hotspotFragment = (IosWifiD2dHotspotFragment) fragment;
                // Step 13 is recorded only in quick start. The setup metric, built from restore
                // type 6, is logged only when the backup flag is on; the two checks are
                // independent.
                if (hotspotFragment.quickStart) {
                    hotspotFragment.eventLogger.logStep(13, 3);
                }
                if (BackupFlagHolder.isBackupFlagEnabled()) {
                    SetupLogger.getInstance(fragment.z()).logMetric(hotspotFragment.screenKey, SetupMetric.b(RestoreSetupUtils.restoreTypeToString(6), false));
                }
                // Quick start is checked first, so outside quick start the config and device
                // checks never run and onConfirm is used. onAlternateAction needs all three
                // conditions to hold.
                if (hotspotFragment.quickStart && IosWifiD2dConfigs.isWifiPickerDialogWhenLeavingHotspot() && DeviceSupport.isSupported(fragment.z())) {
                    ((DialogActionListener) hotspotFragment.listenerSupplier.get()).onAlternateAction();
                    return;
                } else {
                    ((DialogActionListener) hotspotFragment.listenerSupplier.get()).onConfirm();
                    return;
                }
            }
            case 18:
                ((ReconnectingActionListener) ((WifiD2dReconnectingFragment) this.host).listenerSupplier.get()).onOtherWaysClick();
                break;
            case 19:
                ((ReconnectingActionListener) ((WifiD2dReconnectingFragment) this.host).listenerSupplier.get()).onRetryClick();
                break;
            default:
                ((ReconnectingActionListener) ((WifiD2dReconnectingFragment) this.host).listenerSupplier.get()).onOtherWaysClick();
                break;
        }
    }
}
