/*
 * Runs one fixed action, chosen by the integer id given to the constructor, against an untyped
 * target whose expected class depends on that id. The actions cover the end and the timeout of the
 * final hold, finishing the restore and stopping the protocol. They also cover the smart-device
 * completion timeout, waiting on a bandwidth upgrade, the USB switchover card and the handshake
 * timeout. The rest handle transfer timeouts for three fetcher classes and a re-arming check loop
 * for two stream expectation classes. Several actions schedule another instance of this class, so
 * ids chain: 10 leads to 7 or 8, 11 to 9, 16 to 15 and 19 to 18; an id paired with the wrong
 * target type fails with ClassCastException.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.hardware.usb.UsbManager;
import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class MigrationTaskRunnable implements Runnable {
    /**
     * Selects the switch branch; ids outside 0 to 19 all take the default TargetItemFetcherV2
     * branch.
     */
    private final int id;
    /**
     * Cast separately in each branch; for ids 15 and 18 it is another MigrationTaskRunnable whose
     * own target is the stream expectation.
     */
    public final Object target;

    public MigrationTaskRunnable(StreamExpectation streamExpectation, int id) {
        this.id = id;
        this.target = streamExpectation;
    }

    public MigrationTaskRunnable(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                MigrationManager migrationManager = (MigrationManager) this.target;
                // Acts only while a final hold task is recorded; the field is cleared first, so a
                // second run of id 0 after this one does nothing.
                if (migrationManager.playFinalHoldTask != null) {
                    migrationManager.playFinalHoldTask = null;
                    ((LogRecord) MigrateState2.LOGGER.c()
                            .l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager", "afterPlayFinalHold$<anonymous>", 2064, "MigrationManager.kt"))
                            .v("Attempt to perform play final hold finished.");
                    // Restore is marked allowed before the completion callback runs; state 6 is
                    // logged last, where the timeout branch (id 3) logs 5.
                    migrationManager.d2dState.markRestoreAllowed();
                    migrationManager.onFinalSetupTasksCompleted();
                    migrationManager.logPlayFinalHoldState(6);
                    return;
                }
                return;
            case 1:
                ((MigrationManager) this.target).finishRestore(true);
                return;
            case 2:
                ((MigrationManager) this.target).doPlayFinalHold();
                return;
            case 3:
                MigrationManager timeoutManager = (MigrationManager) this.target;
                // Handles the final hold timeout. State 5 and cancellation happen only if a task
                // is still recorded, but runRestoreTaskAsync runs in every case; the field is not
                // cleared here, so a later id 0 run still performs the completion steps.
                if (timeoutManager.playFinalHoldTask != null) {
                    timeoutManager.logPlayFinalHoldState(5);
                    ((LogRecord) MigrateState2.LOGGER.d()
                            .l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager", "doPlayFinalHold$<anonymous>", 2097, "MigrationManager.kt"))
                            .v("Cancelling playfinalhold due to timeout");
                    PerformPlayFinalHoldTask playFinalHoldTask = timeoutManager.playFinalHoldTask;
                    if (playFinalHoldTask != null) {
                        // cancel(true) also interrupts the worker thread if the task is running;
                        // when the cancel succeeds, the task's onCancelled calls
                        // runRestoreTaskAsync too, so the restore can be requested from both
                        // places.
                        playFinalHoldTask.cancel(true);
                    }
                }
                timeoutManager.runRestoreTaskAsync();
                return;
            case 4:
                int i = BackgroundStepTask.sentinel;
                MigrationManager completedManager = (MigrationManager) this.target;
                // Posted by BackgroundStepTask after metadata generation; the protocol is stopped
                // before the summary is synced and the flow moves on.
                completedManager.stopProtocol();
                completedManager.syncTransferSummary();
                completedManager.proceedAfterDataTransferComplete();
                return;
            case 5:
                ((MigrationManager) this.target).stopProtocol();
                return;
            case 6:
                // Reports every MigrationCategory2 name, in declaration order.
                for (MigrationCategory2 restoreChoiceType : MigrationCategory2.values()) {
                    ((BackupState) this.target).updateHighestCounts(restoreChoiceType.name());
                }
                return;
            case 7:
                ((MultiTransportTargetManagerV2) this.target).startAuthentication();
                return;
            case 8:
                ((MultiTransportTargetManagerV2) this.target).onBackupProgress(2);
                return;
            case 9:
                Logger3 logger = MultiTransportTargetManagerV2.logger;
                MultiTransportTargetManagerV2 multiTransportTargetManager = (MultiTransportTargetManagerV2) this.target;
                ((LogRecord) logger.c()
                        .l("com/google/android/apps/pixelmigrate/migrate/service/multi/MultiTransportTargetManagerV2", "onSmartDeviceCompletionTimeout", 1319, "MultiTransportTargetManagerV2.kt"))
                        .v("Smart device completion tracker timed out!");
                // The protocol is stopped only while the target is in the SMART_DEVICE state and a
                // protocol exists.
                if (multiTransportTargetManager.d2dState.getTargetState() == TransferState.SMART_DEVICE && multiTransportTargetManager.protocol != null) {
                    multiTransportTargetManager.protocol.onStopped();
                }
                // Compares the current account count with the stored one. Equal means nothing was
                // added, giving onSmartDeviceComplete(false) and device info (6, 1). Any
                // difference, including fewer accounts, takes the added-account path with (6, 2);
                // for example, a stored count of 2 and 3 accounts now gives true.
                if (AccountsUtils.getAccounts(multiTransportTargetManager.context).length == multiTransportTargetManager.accountCount) {
                    ((LogRecord) logger.c()
                            .l("com/google/android/apps/pixelmigrate/migrate/service/multi/MultiTransportTargetManagerV2", "onSmartDeviceCompletionTimeout", 1331, "MultiTransportTargetManagerV2.kt"))
                            .v("No additional accounts found after Smart Setup");
                    multiTransportTargetManager.onSmartDeviceComplete(false);
                    ClearcutLogger clearcutLogger = multiTransportTargetManager.clearcutLogger;
                    if (clearcutLogger == null) {
                        // Kotlin's throwUninitializedPropertyAccessException always throws, so
                        // addDeviceInfo is only reached with a set logger.
                        Intrinsics.throwUninitializedPropertyAccessException("androidClearcutLogger");
                        clearcutLogger = null;
                    }
                    clearcutLogger.addDeviceInfo(6, 1);
                    return;
                }
                ((LogRecord) logger.c()
                        .l("com/google/android/apps/pixelmigrate/migrate/service/multi/MultiTransportTargetManagerV2", "onSmartDeviceCompletionTimeout", 1338, "MultiTransportTargetManagerV2.kt"))
                        .v("New account was added with Smart Setup");
                multiTransportTargetManager.onSmartDeviceComplete(true);
                ClearcutLogger addedAccountLogger = multiTransportTargetManager.clearcutLogger;
                if (addedAccountLogger == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("androidClearcutLogger");
                    addedAccountLogger = null;
                }
                addedAccountLogger.addDeviceInfo(6, 2);
                return;
            case 10:
                Object manager = this.target;
                try {
                    // Blocks the running thread for up to bandwidthUpgradeTimeoutMs, and success
                    // needs both the latch to open in time and a SUCCESS result. For example, with
                    // a 5000 ms limit, a latch released after 1200 ms with SUCCESS schedules id 7.
                    // Another result, or no release within 5000 ms, records status 3 and schedules
                    // id 8.
                    if (((MultiTransportTargetManagerV2) manager).connectionLatch.await(((MultiTransportTargetManagerV2) manager).bandwidthUpgradeTimeoutMs, TimeUnit.MILLISECONDS) && ((MultiTransportTargetManagerV2) manager).connectionResult == ConnectionResult.SUCCESS) {
                        ((LogRecord) MultiTransportTargetManagerV2.logger.c()
                                .l("com/google/android/apps/pixelmigrate/migrate/service/multi/MultiTransportTargetManagerV2", "waitForUpgradeResult", 1050, "MultiTransportTargetManagerV2.kt"))
                                .v("Wireless connection upgrade successful");
                        ((MultiTransportTargetManagerV2) manager).executor.execute(CallableWrapper.wrap(new MigrationTaskRunnable(manager, 7)));
                        return;
                    }
                    ((MultiTransportTargetManagerV2) manager).upgradeStatus.setStatus(3);
                    ((MultiTransportTargetManagerV2) manager).upgradeMetrics.recordResult(3);
                    ((LogRecord) MultiTransportTargetManagerV2.logger.c()
                            .l("com/google/android/apps/pixelmigrate/migrate/service/multi/MultiTransportTargetManagerV2", "waitForUpgradeResult", 1059, "MultiTransportTargetManagerV2.kt"))
                            .v("Wireless connection upgrade failed");
                    ((MultiTransportTargetManagerV2) manager).executor.execute(CallableWrapper.wrap(new MigrationTaskRunnable(manager, 8)));
                    return;
                } catch (InterruptedException e) {
                    // The interrupt flag is restored and neither follow-up id is scheduled, so
                    // neither authentication nor the failure progress step runs.
                    Thread.currentThread().interrupt();
                    ((LogRecord) ((LogRecord) MultiTransportTargetManagerV2.logger.d()).k(e)
                            .l("com/google/android/apps/pixelmigrate/migrate/service/multi/MultiTransportTargetManagerV2", "proceedAfterHandshakeSuccessForWifiD2d$<anonymous>", 1362, "MultiTransportTargetManagerV2.kt"))
                            .v("Thread interrupted  while waiting for bandwidth upgrade, probably due to a disconnect");
                    return;
                }
            case 11:
                // Moves the smart-device timeout work (id 9) onto the manager's executor instead
                // of running it on the current thread.
                Runnable runnable = CallableWrapper.wrap(new MigrationTaskRunnable(this.target, 9));
                ((MultiTransportTargetManagerV2) this.target).executor.execute(runnable);
                return;
            case 12:
                OsMigrationTargetManager usbStateTracker = (OsMigrationTargetManager) this.target;
                // Acts only while no switchover USB status has been set.
                if (usbStateTracker.switchoverUsbStatus == null) {
                    UsbManager usbManager = usbStateTracker.context.getSystemService(UsbManager.class);
                    // If UsbManager is unavailable, the connection check is skipped and monitoring
                    // starts anyway.
                    if (usbManager != null) {
                        Map deviceList = usbManager.getDeviceList();
                        // A null device map throws here.
                        deviceList.getClass();
                        boolean hasDevices = !deviceList.isEmpty();
                        ((LogRecord) OsMigrationTargetManager.LOGGER.c()
                                .l("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "isUsbCableConnectedToDevice", 385, "OsMigrationTargetManager.kt"))
                                .y("Queried the connected USB devices, hasDevices=%b", hasDevices);
                        // Any attached USB device ends the branch without monitoring or setting a
                        // status.
                        if (hasDevices) {
                            ((LogRecord) OsMigrationTargetManager.LOGGER.c()
                                    .l("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "onSlowWifiConnectionDetected$<anonymous>", 365, "OsMigrationTargetManager.kt"))
                                    .v("Cable already connected to the device, not showing the card");
                            return;
                        }
                    }
                    usbStateTracker.switchoverStatusHolder.startMonitoring();
                    usbStateTracker.setSwitchoverUsbStatus(UsbConnectionState.USB_CONNECTION_NOT_INITIATED);
                    return;
                }
                return;
            case 13:
                ((LogRecord) ((LogRecord) HandshakeTimeoutTracker.LOGGER.c())
                        .l("com/google/android/apps/pixelmigrate/migrate/service/protocol/HandshakeTimeoutTracker", "handshakeTimeOut", 43, "HandshakeTimeoutTracker.java")).v("Handshake timed out.");
                TargetProtocol abstractTransportProtocol = ((HandshakeTimeoutTracker) this.target).protocol;
                // The timeout is handled by TaskDispatcher2 action 4 on the protocol's executor
                // rather than on this thread.
                Runnable timeoutRunnable = CallableWrapper.wrap(new TaskDispatcher2(abstractTransportProtocol, 4, null));
                abstractTransportProtocol.executor.execute(timeoutRunnable);
                return;
            case 14:
                MultiTransportItemFetcher multiTransportItemFetcher = (MultiTransportItemFetcher) this.target;
                // The fetcher's executor must be assigned; the value is not otherwise used.
                ArgumentChecker.checkNotNull(multiTransportItemFetcher.executor);
                if (multiTransportItemFetcher.finished) {
                    ((LogRecord) ((LogRecord) MultiTransportItemFetcher.LOG.c())
                            .l("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher", "executeTimeout", 536, "MultiTransportTargetItemFetcher.java"))
                            .v("Timeout, but transfer has already completed. Ignoring.");
                    return;
                }
                ((LogRecord) ((LogRecord) MultiTransportItemFetcher.LOG.e())
                        .l("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher", "executeTimeout", 539, "MultiTransportTargetItemFetcher.java"))
                        .x("Transfer stopped; timeout after %d ms.", multiTransportItemFetcher.progressReporter.timeoutMillis);
                // Id 17 and the default branch use the same timeout sequence. Status 25 and the
                // end of the current flavor are recorded, error code 13 is set, status 2 is
                // reported with the per-type maps, and finishTransfer runs last.
                TargetSideLogger restoreTracker = multiTransportItemFetcher.restoreTracker;
                restoreTracker.setTransferStatus(multiTransportItemFetcher.currentFlavor, 25);
                restoreTracker.endFlavorTransfer(multiTransportItemFetcher.currentFlavor);
                restoreTracker.setErrorCode(13);
                TransferUtils.reportTransferStatus(multiTransportItemFetcher.statusReporter, multiTransportItemFetcher.currentType, 2, multiTransportItemFetcher.itemCountsByType, multiTransportItemFetcher.bytesByType, multiTransportItemFetcher.metricsLogger);
                multiTransportItemFetcher.finishTransfer();
                return;
            case 15:
                // The target is the id 16 runnable that posted this one, so the expectation is
                // reached through its target.
                TimeoutItemStreamExpectation timeoutItemStreamExpectation = (TimeoutItemStreamExpectation) ((MigrationTaskRunnable) this.target).target;
                // Once the expectation has timed out, the loop stops with no fetch and no re-arm.
                if (timeoutItemStreamExpectation.timedOut) {
                    return;
                }
                timeoutItemStreamExpectation.scheduleFetch();
                // Re-arms timeoutTask on the expectation's handler 1000 ms later.
                timeoutItemStreamExpectation.handler.postDelayed(timeoutItemStreamExpectation.timeoutTask, 1000L);
                return;
            case 16:
                TimeoutItemStreamExpectation expiringExpectation = (TimeoutItemStreamExpectation) this.target;
                long deadline = expiringExpectation.deadline;
                // elapsedRealtime is monotonic and counts sleep time. With a deadline of 10000 ms,
                // a check at 9500 ms posts id 15, while one at 10001 ms logs and ends the cycle
                // without re-arming.
                if (SystemClock.elapsedRealtime() <= deadline) {
                    MultiTransportItemFetcher expectationFetcher = expiringExpectation.fetcher;
                    // This runnable is passed as the target, which id 15 unwraps; it is posted
                    // directly, without CallableWrapper.wrap.
                    Runnable fetchRunnable = new MigrationTaskRunnable(this, 15);
                    expectationFetcher.executor.execute(fetchRunnable);
                    return;
                }
                ((LogRecord) ((LogRecord) MultiTransportItemFetcher.LOG.e())
                        .l("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher$ItemStreamExpectationWithFakeProgress$1", "run", 974, "MultiTransportTargetItemFetcher.java"))
                        .v("Transfer error/finished not called.");
                return;
            case 17:
                // Same timeout handling as id 14, but for TargetItemFetcher and its own fields.
                TargetItemFetcher targetItemFetcher = (TargetItemFetcher) this.target;
                ArgumentChecker.checkNotNull(targetItemFetcher.executor);
                if (targetItemFetcher.transferComplete) {
                    ((LogRecord) ((LogRecord) TargetItemFetcher.LOG.c())
                            .l("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcher", "executeTimeout", 428, "TargetItemFetcher.java"))
                            .v("Timeout, but transfer has already completed. Ignoring.");
                    return;
                }
                ((LogRecord) ((LogRecord) TargetItemFetcher.LOG.e())
                        .l("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcher", "executeTimeout", 431, "TargetItemFetcher.java"))
                        .x("Transfer stopped; timeout after %d ms.", targetItemFetcher.transferTimeoutTracker.timeoutMillis);
                TargetSideLogger setupCallbacks = targetItemFetcher.transferRecord;
                setupCallbacks.setTransferStatus(targetItemFetcher.flavorName, 25);
                setupCallbacks.endFlavorTransfer(targetItemFetcher.flavorName);
                setupCallbacks.setErrorCode(13);
                TransferUtils.reportTransferStatus(targetItemFetcher.transferEventLogger, targetItemFetcher.flavorType, 2, targetItemFetcher.transferredBytesByType, targetItemFetcher.totalBytesByType, targetItemFetcher.metricsWriter);
                targetItemFetcher.finishTransfer();
                return;
            case 18:
                // Mirrors id 15 for the fake-progress expectation: the target is the id 19
                // runnable, and finished stops the loop. Otherwise onItemSettled runs and
                // timeoutTask is re-armed 1000 ms later.
                ItemStreamExpectationWithFakeProgress itemStreamExpectationWithFakeProgress = (ItemStreamExpectationWithFakeProgress) ((MigrationTaskRunnable) this.target).target;
                if (itemStreamExpectationWithFakeProgress.finished) {
                    return;
                }
                itemStreamExpectationWithFakeProgress.onItemSettled();
                itemStreamExpectationWithFakeProgress.handler.postDelayed(itemStreamExpectationWithFakeProgress.timeoutTask, 1000L);
                return;
            case 19:
                ItemStreamExpectationWithFakeProgress fakeProgressExpectation = (ItemStreamExpectationWithFakeProgress) this.target;
                long deadlineMillis = fakeProgressExpectation.deadlineMillis;
                // Same deadline rule as id 16: at or before deadlineMillis it posts id 18 on the
                // fetcher's executor, and after it only logs.
                if (SystemClock.elapsedRealtime() <= deadlineMillis) {
                    TargetItemFetcher progressFetcher = fakeProgressExpectation.fetcher;
                    Runnable settleRunnable = new MigrationTaskRunnable(this, 18);
                    progressFetcher.executor.execute(settleRunnable);
                    return;
                }
                ((LogRecord) ((LogRecord) TargetItemFetcher.LOG.e())
                        .l("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcher$ItemStreamExpectationWithFakeProgress$1", "run", 717, "TargetItemFetcher.java"))
                        .v("Transfer error/finished not called.");
                return;
            default:
                // Catches every id not listed, so an unexpected id is treated as a
                // TargetItemFetcherV2 timeout and fails with ClassCastException if the target is
                // anything else.
                TargetItemFetcherV2 targetItemFetcherV2 = (TargetItemFetcherV2) this.target;
                ArgumentChecker.checkNotNull(targetItemFetcherV2.executor);
                if (targetItemFetcherV2.finished) {
                    ((LogRecord) ((LogRecord) TargetItemFetcherV2.LOG.c())
                            .l("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2", "executeTimeout", 700, "TargetItemFetcherV2.java"))
                            .v("Timeout, but transfer has already completed. Ignoring.");
                    return;
                }
                ((LogRecord) ((LogRecord) TargetItemFetcherV2.LOG.e())
                        .l("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2", "executeTimeout", 703, "TargetItemFetcherV2.java"))
                        .x("Transfer stopped; timeout after %d ms.", targetItemFetcherV2.mediumManager.timeoutMillis);
                TargetSideLogger sessionCallbacks = targetItemFetcherV2.transferSession;
                sessionCallbacks.setTransferStatus(targetItemFetcherV2.currentFlavor, 25);
                sessionCallbacks.endFlavorTransfer(targetItemFetcherV2.currentFlavor);
                sessionCallbacks.setErrorCode(13);
                TransferUtils.reportTransferStatus(targetItemFetcherV2.eventLogger, targetItemFetcherV2.currentType, 2, targetItemFetcherV2.byTypeCounts, targetItemFetcherV2.byTypeSizes, targetItemFetcherV2.progressReporter);
                targetItemFetcherV2.finishTransfer();
                return;
        }
    }
}
