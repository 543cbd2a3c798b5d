/*
 * The cases cover wifi sockets, USB and IosWifiTargetManager managers, migrate state and flow
 * screens, and each casts target to the type it needs. Several cases chain into others. Case 6
 * queues case 3 on the socket, case 4 queues case 1, and case 13 runs case 12 on the manager's
 * executor. Socket cases that call back out go through callbackExecutor, using TaskDispatcher2
 * tasks wrapped by TracePropagator.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity;

import java.util.Objects;

import java.util.Queue;
import java.util.function.Supplier;

/** Runs one of several deferred actions, chosen by {@code taskId}, against {@code target}. */
public final class DispatchTask implements Runnable {
    private final int taskId;
    public final Object target;

    public DispatchTask(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 0:
                ((WifiTargetSocket) this.target).drainTaskQueue();
                return;
            case 1:
                WifiTargetSocket wifiTargetSocket = (WifiTargetSocket) this.target;
                Preconditions.checkNotNull(wifiTargetSocket.socketExecutor);
                // Clearing the future lets a later connect pass ConnectTask's in-flight check.
                // upgradeTimeoutScheduled keeps the timeout report to at most once until
                // ConnectTask clears it on the next attempt.
                wifiTargetSocket.bandwidthUpgradeTimeoutFuture = null;
                if (!wifiTargetSocket.bandwidthUpgraded.get() && !wifiTargetSocket.upgradeTimeoutScheduled) {
                    wifiTargetSocket.upgradeTimeoutScheduled = true;
                    ((LogBuilder) ((LogBuilder) WifiTargetSocket.logger.e()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "bandwidthUpgradeTimedOut", 459, "WifiTargetSocketV2Impl.java")).v("Bandwidth upgrade timed out!");
                    wifiTargetSocket.callbackExecutor.execute(TracePropagator.h(new TaskDispatcher2(wifiTargetSocket, 19, null)));
                    return;
                }
                return;
            // Cases 2 and 5 are identical: each reports a successful upgrade to the transport.
            case 2:
                ((WifiTargetSocket) this.target).transport.onUpgradeResult2(ConnectionResult.SUCCESS);
                return;
            case 3:
                WifiTargetSocket timedOutSocket = (WifiTargetSocket) this.target;
                ConnectionResult connectionResult = ConnectionResult.TIMEOUT;
                // Reached from case 6, the initial connection timeout that ConnectTask schedules.
                // It ends the attempt with TIMEOUT.
                timedOutSocket.onConnectionResult3(connectionResult, null);
                return;
            case 4:
                ((WifiTargetSocket) this.target).queueTask(new DispatchTask(this.target, 1));
                return;
            case 5:
                ((WifiTargetSocket) this.target).transport.onUpgradeResult2(ConnectionResult.SUCCESS);
                return;
            case 6:
                ((WifiTargetSocket) this.target).queueTask(new DispatchTask(this.target, 3));
                return;
            case 7:
                WifiTargetSocket wifiTargetSocket2 = (WifiTargetSocket) this.target;
                Preconditions.checkNotNull(wifiTargetSocket2.socketExecutor);
                ((LogBuilder) ((LogBuilder) WifiTargetSocket.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "shutDownInternal", 888, "WifiTargetSocketV2Impl.java")).v("shutDownInternal");
                // Shutdown runs in this order: the socket is cleaned up, the transport is notified
                // on callbackExecutor, then every endpoint on the connections client is stopped.
                wifiTargetSocket2.cleanUpSocket();
                wifiTargetSocket2.callbackExecutor.execute(TracePropagator.h(new TaskDispatcher2(wifiTargetSocket2.transport, 17, null)));
                wifiTargetSocket2.connectionClient.stopAllEndpoints();
                ((LogBuilder) ((LogBuilder) WifiTargetSocket.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "shutDownInternal", 892, "WifiTargetSocketV2Impl.java")).v("Stopped all endpoints");
                return;
            case 8:
                WifiTargetSocket lostSocket = (WifiTargetSocket) this.target;
                ConnectionResult connectionResult2 = ConnectionResult.CONNECTION_LOST_DURING_BANDWIDTH_UPGRADE;
                lostSocket.transport.onUpgradeResult2(connectionResult2);
                return;
            case 9:
                // Builds an ERROR packet. The packet's bitField0_ gains 1 for packetType and 8 for
                // error. The nested error gains 1 for code_ and 2 for message_. The serialized
                // packet is then sent on the socket of target, which in this case is a
                // StreamReader.
                qpn packetBuilder = Packet.DEFAULT_INSTANCE.p();
                PacketType packetType = PacketType.ERROR;
                packetBuilder.s();
                Packet packet = (Packet) packetBuilder.b;
                packet.packetType = packetType.value;
                packet.bitField0_ |= 1;
                qpn errorBuilder = SmartDeviceError.DEFAULT_INSTANCE.p();
                int errorCode = SmartDeviceErrorCode.CONTINUOUS_STREAMING_BATCH_ERROR.code;
                errorBuilder.s();
                SmartDeviceError smartDeviceError = (SmartDeviceError) errorBuilder.b;
                smartDeviceError.bitField0_ |= 1;
                smartDeviceError.code_ = errorCode;
                errorBuilder.s();
                SmartDeviceError smartDeviceError2 = (SmartDeviceError) errorBuilder.b;
                smartDeviceError2.bitField0_ |= 2;
                smartDeviceError2.message_ = "Unexpected error while processing.";
                packetBuilder.s();
                Packet packet2 = (Packet) packetBuilder.b;
                SmartDeviceError builtError = (SmartDeviceError) errorBuilder.p();
                // getClass() throws if the built error is null, before it is stored.
                builtError.getClass();
                packet2.error = builtError;
                packet2.bitField0_ |= 8;
                ((StreamReader) this.target).socket.sendPacket(((Packet) packetBuilder.p()).l());
                return;
            case 10:
                WifiTargetSocket wifiTargetSocket3 = (WifiTargetSocket) this.target;
                Preconditions.checkNotNull(wifiTargetSocket3.callbackExecutor);
                ((LogBuilder) ((LogBuilder) WifiTargetSocket.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "onDisconnected", 939, "WifiTargetSocketV2Impl.java")).v("onDisconnected");
                Queue queue = wifiTargetSocket3.taskQueue;
                // Dropping pending tasks and queuing dispatcher 18 both happen under the queue's
                // lock, so other code locking the queue cannot run between the two.
                synchronized (queue) {
                    queue.clear();
                    WifiTargetSocket wifiTargetSocket4 = (WifiTargetSocket) this.target;
                    wifiTargetSocket4.queueTask(new TaskDispatcher2(wifiTargetSocket4, 18, null));
                }
                return;
            case 11:
                ((AbstractTransport) this.target).doShutdown();
                return;
            case 12:
                final UsbTargetManager usbTargetManager = (UsbTargetManager) this.target;
                LevelLogger logger = UsbTargetManager.LOGGER;
                ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/migrate/service/usb/UsbTargetManager", "onSmartDeviceCompletionTimeout", 871, "UsbTargetManager.java")).v("Smart device completion tracker timed out!");
                // The abort is tried only while a USB transfer exists and the target state is
                // SMART_DEVICE. Objects.equals also handles a null state.
                if (usbTargetManager.usbTransfer != null && Objects.equals(usbTargetManager.d2dState.getTargetState(), TransferState.SMART_DEVICE)) {
                    usbTargetManager.usbTransfer.attemptToAbortSmartDeviceTransfer();
                }
                // If the current account count equals deviceCount, no account was added:
                // completion is false and 6, 1 is recorded. Any difference completes with true and
                // records 6, 2.
                if (AccountsUtils.getAccounts(usbTargetManager.context).length == usbTargetManager.deviceCount) {
                    ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/migrate/service/usb/UsbTargetManager", "onSmartDeviceCompletionTimeout", 883, "UsbTargetManager.java")).v("No additional accounts found after Smart Setup");
                    usbTargetManager.onSmartDeviceComplete(false);
                    usbTargetManager.usbSession.addDeviceInfo(6, 1);
                    return;
                }
                ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/migrate/service/usb/UsbTargetManager", "onSmartDeviceCompletionTimeout", 889, "UsbTargetManager.java")).v("New account was added with Smart Setup");
                usbTargetManager.onSmartDeviceComplete(true);
                usbTargetManager.usbSession.addDeviceInfo(6, 2);
                return;
            // Case 13 only moves case 12 onto the manager's executor.
            case 13:
                ((UsbTargetManager) this.target).executor.execute(new DispatchTask(this.target, 12));
                return;
            case 14:
                ((D2dMigrateState) this.target).startRestoring();
                return;
            case 15:
                IosWifiTargetManager iosWifiTargetManager = (IosWifiTargetManager) this.target;
                D2dMigrateState migrationState = iosWifiTargetManager.d2dState;
                // The serialized summary and the copied items both come from the same restore
                // choice list.
                iosWifiTargetManager.sendRestoreRequest(RestoreChoiceTransformer.createRestoreSummary(migrationState.getRestoreChoiceList()).l(), MigrateUtil.copyItems(migrationState.getRestoreChoiceList()));
                return;
            case 16:
                ((DataCopiedFragment) this.target).notifyContinue();
                return;
            case 17:
                ((DataCopiedFragment) this.target).notifyContinue();
                return;
            case 18:
                final DataRestoreBaseFragment dataRestoreBaseFragment = (DataRestoreBaseFragment) this.target;
                Supplier supplier = dataRestoreBaseFragment.hostSupplier;
                // The supplier is called twice, and refreshContent runs only when the first call
                // returned non-null.
                if (supplier.get() != null) {
                    ((TransferringActions) supplier.get()).refreshContent();
                    return;
                }
                return;
            case 19:
                NoPasswordDialogFragment noPasswordDialogFragment = (NoPasswordDialogFragment) this.target;
                // After setPhaseFive, an INITIAL final hold status moves the flow to state 11. Any
                // other status moves it to state 2 and calls the bound service with action 4.
                D2dMigrateFlowActivity usbD2dMigrateFlowActivity = (D2dMigrateFlowActivity) noPasswordDialogFragment.dismissSupplier.get();
                usbD2dMigrateFlowActivity.flowState.setPhaseFive();
                if (usbD2dMigrateFlowActivity.flowState.getFinalHoldStatus() == AddAccountStep.INITIAL) {
                    usbD2dMigrateFlowActivity.flowState.setState(11);
                    return;
                }
                usbD2dMigrateFlowActivity.flowState.setState(2);
                usbD2dMigrateFlowActivity.callBoundService(new ActivityActionTask(usbD2dMigrateFlowActivity, 4));
                return;
            // Any other id is a continue press: target must be a D2dMigrateFlowActivity, and it is
            // moved to state 11.
            default:
                ((LogBuilder) ((LogBuilder) UsbD2dMigrateFlowActivity.LOGGER2.c()).l("com/google/android/apps/pixelmigrate/migrate/component/UsbD2dMigrateFlowActivity", "onIosEncryptionWarningContinuePressed", 423, "UsbD2dMigrateFlowActivity.java")).v("User pressed continue");
                ((D2dMigrateFlowActivity) this.target).flowState.setState(11);
                return;
        }
    }
}
