/*
 * Reacts to each USB state emitted by a flow on behalf of a MultiTransportTargetManagerV2, and
 * logs every value. Connected and Connecting set a shared flag and stop the handshake timeout;
 * Connecting may also start a cable connection tracker coroutine. A missing USB device reports
 * failure and stops the tracker, and Disconnected only counts after the flag has been set. The
 * collector never suspends and always returns Unit.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

public final class UsbStateCollector implements FlowCollector {
    final MultiTransportTargetManagerV2 manager;
    /**
     * Passed in as a mutable Ref.BooleanRef, so a value set in one emit call is seen by later
     * ones.
     */
    final Ref.BooleanRef connectedFlag;

    public UsbStateCollector(MultiTransportTargetManagerV2 manager, Ref.BooleanRef connectedFlag) {
        this.manager = manager;
        this.connectedFlag = connectedFlag;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        RestoreSetupUtils state = (RestoreSetupUtils) value;
        BaseLogger logger = MultiTransportTargetManagerV2.logger;
        ((LogApi) logger.atInfo()
                .withSource("com/google/android/apps/pixelmigrate/migrate/service/multi/MultiTransportTargetManagerV2",
                "startMonitoringUsbConnectionForDuplexing$<anonymous>$<anonymous>", 397,
                "MultiTransportTargetManagerV2.kt")).logWithArg("TargetUsbState is %s", state);
        if (state != null) {
            if (state instanceof Connected) {
                MultiTransportTargetManagerV2 manager = this.manager;
                ClearcutLogger clearcutLogger = manager.clearcutLogger;
                // throwUninitializedPropertyAccessException always throws, so an unset logger ends
                // emit here and the following null assignment is never reached.
                if (clearcutLogger == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("androidClearcutLogger");
                    clearcutLogger = null;
                }
                clearcutLogger.markFinished();
                connectedFlag.element = true;
                // Unlike Connecting, Connected also stops the cable tracker; the state itself is
                // then handed to a DispatchRunnable on the executor.
                manager.cancelCableConnectionTracker();
                manager.timeoutTracker.cancel();
                manager.executor.execute(CallableWrapper.wrap(new DispatchRunnable(manager, state, 16, null)));
            } else if (state instanceof Connecting) {
                MultiTransportTargetManagerV2 manager = this.manager;
                ClearcutLogger clearcutLogger = manager.clearcutLogger;
                if (clearcutLogger == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("androidClearcutLogger");
                    clearcutLogger = null;
                }
                clearcutLogger.markFinished();
                connectedFlag.element = true;
                manager.timeoutTracker.cancel();
                // Nothing more happens if tracking is already active or the cable is judged flaky;
                // otherwise USB_CONNECTING is posted, even when a tracker job is still running.
                if (!manager.cableTrackingActive && !manager.checkIfCableConnectionFlaky()) {
                    manager.postConnectionEvent(UsbConnectionState.USB_CONNECTING);
                    Job tracker = manager.cableConnectionTracker;
                    // Start the tracker only when none is running yet
                    if (tracker == null || !tracker.isActive()) {
                        // The flag is set before the launch, so a later Connecting sees it and
                        // goes no further.
                        manager.cableTrackingActive = true;
                        ((LogApi) logger.atInfo()
                                .withSource("com/google/android/apps/pixelmigrate/migrate/service/multi/MultiTransportTargetManagerV2",
                                "startCableConnectionTracker", 1274, "MultiTransportTargetManagerV2.kt"))
                                .log("Starting cable connection tracker");
                        manager.cableConnectionTracker = CoroutineLauncher.launch(manager.migrationScope, null, 0, new ResumableTask(manager, null, 13), 3);
                    }
                }
            } else if (state instanceof NoUsbDeviceError) {
                MultiTransportTargetManagerV2 manager = this.manager;
                manager.postConnectionEvent(UsbConnectionState.USB_CONNECTION_FAILURE);
                manager.logFlakyCableEvent(12);
                manager.cancelCableConnectionTracker();
            } else if (state instanceof Disconnected && connectedFlag.element) {
                MultiTransportTargetManagerV2 manager = this.manager;
                if (!manager.checkIfCableConnectionFlaky()) {
                    manager.postConnectionEvent(UsbConnectionState.USB_DISCONNECTED);
                    manager.cancelCableConnectionTracker();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
