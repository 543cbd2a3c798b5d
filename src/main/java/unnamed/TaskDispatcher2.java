/*
 * Runs one of many small callbacks chosen by kind, casting target to whatever type that kind
 * expects, so a kind paired with the wrong target fails with ClassCastException when run. Numbered
 * cases 0 to 19 each have their own branch, and any other kind closes a TransportHost. Several
 * kinds hand work on to another kind on an executor: 0 queues 1, 3 queues 2, 10 queues 9, 13
 * queues 14 and 18 queues 20. When the queued dispatcher wraps this one, its branch reaches the
 * real owner through target.target.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TaskDispatcher2 implements Runnable {
    /**
     * Chooses the branch in run; 20, which kind 18 creates, has no case of its own and takes the
     * default.
     */
    private final int kind;
    /**
     * Package-visible so a dispatcher built around this one can reach the original target.
     */
    final Object target;
    public TaskDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                TransportHost host = (TransportHost) this.target;
                host.close();
                break;
            case 0:
                // Kind 1 gets this dispatcher as its target and unwraps it to find the fetcher; it
                // runs on the fetcher's executor rather than the calling thread.
                TaskDispatcher2 d = new TaskDispatcher2(this, 1);
                Runnable w = CallableWrapper.wrap(d);
                ((TargetItemFetcherV2) this.target).executor.execute(w);
                break;
            case 1:
                Logger2 logger = TargetItemFetcherV2.LOG;
                ((LogBuilder)
                                ((LogBuilder) logger.atInfo())
                                        .withLogSite(
                                                "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2",
                                                "maybeForceFinishBatch", 776,
                                                "TargetItemFetcherV2.java"))
                        .log("maybeForceFinishBatch");
                long now = SystemClock.elapsedRealtime();
                TargetItemFetcherV2 owner = (TargetItemFetcherV2) ((TaskDispatcher2) this.target).target;
                // Once the deadline is reached, pending items are failed with disconnectType and
                // nothing is re-posted; before it, forceFinishRunnable is posted again after the
                // flag delay. Example: deadline 10000 and now 9500 re-posts, and a later run at
                // 10200 forces the finish.
                if (now >= owner.forceFinishDeadline) {
                    ((LogBuilder)
                                    ((LogBuilder) logger.atInfo())
                                            .withLogSite(
                                                    "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2",
                                                    "maybeForceFinishBatch", 787,
                                                    "TargetItemFetcherV2.java"))
                            .log(
                                    "Forcing the finish of current item batch by assuming pending"
                                            + " items had transport error");
                    owner.downloader.propagateTransportError(owner.disconnectType);
                    break;
                }
                long nextDelay = MigrationFlagsProvider.getTimeoutForDuplexingAndMultipleItemRequestDisconnectMillis();
                owner.handler.postDelayed(owner.forceFinishRunnable, nextDelay);
                break;
            case 2:
                // Built by kind 3 around that dispatcher, so target.target is the stream
                // expectation.
                ItemStreamExpectationWithFakeProgress2 itemStream = (ItemStreamExpectationWithFakeProgress2) ((TaskDispatcher2) this.target).target;
                // While scheduled stays true, each run reports progress and re-posts progressTask
                // one second later, forming a 1000 ms loop.
                if (itemStream.scheduled) {
                    itemStream.scheduleProgress();
                    itemStream.handler.postDelayed(itemStream.progressTask, 1000L);
                }
                break;
            case 3:
                long now2 = SystemClock.elapsedRealtime();
                ItemStreamExpectationWithFakeProgress2 timeoutTask = (ItemStreamExpectationWithFakeProgress2) this.target;
                // The check is strict: with deadlineMillis 5000, now 5000 still queues a progress
                // step and only 5001 or later logs and stops.
                if (now2 > timeoutTask.deadlineMillis) {
                    ((LogBuilder)
                                    ((LogBuilder) TargetItemFetcherV2.LOG.atSevere())
                                            .withLogSite(
                                                    "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2$ItemStreamExpectationWithFakeProgress$1",
                                                    "run", 1169, "TargetItemFetcherV2.java"))
                            .log("Transfer error/finished not called.");
                    break;
                }
                TargetItemFetcherV2 owner2 = timeoutTask.owner3;
                // The progress step runs on the owner's executor, wrapping this dispatcher so it
                // can reach the stream.
                TaskDispatcher2 d2 = new TaskDispatcher2(this, 2);
                Runnable wrapped2 = CallableWrapper.wrap(d2);
                owner2.executor.execute(wrapped2);
                break;
            case 4:
                TargetProtocol proto = (TargetProtocol) this.target;
                // guess: the handshake timeout (HandshakeTimeoutTracker) reports a handshake failure, code 1
                ProtocolCallbacks callbacks = proto.callbacks;
                callbacks.onHandshakeFailed(1);
                break;
            case 5:
                Logger2 log = TransferTimeoutTracker.logger;
                TransferTimeoutTracker tracker = (TransferTimeoutTracker) this.target;
                TimeoutListener listener;
                // The tracker's monitor guards timeoutFuture and deadline while they are read and
                // replaced.
                synchronized (tracker) {
                    // A null future means no timeout is armed, so this run is ignored.
                    if (tracker.timeoutFuture == null) {
                        ((LogBuilder) ((LogBuilder) log.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TransferTimeoutTracker", "timeout", 118, "TransferTimeoutTracker.java")).log("Timeout, but no future set. Ignoring.");
                        return;
                    }
                    long now3 = SystemClock.elapsedRealtime();
                    long remaining = tracker.deadline - now3;
                    // If the deadline moved later, the check is rescheduled for the remaining
                    // time. Example: deadline 5000 at now 4200 reschedules in 800 ms and stores
                    // the new future.
                    if (remaining > 0) {
                        ((LogBuilder) ((LogBuilder) log.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TransferTimeoutTracker", "timeout", 126, "TransferTimeoutTracker.java")).log("Rescheduling timeout(). Will run in %d millis.", remaining);
                        TaskDispatcher2 rescheduled = new TaskDispatcher2(tracker, 5);
                        ScheduledFuture future = tracker.scheduler.schedule(rescheduled, remaining, TimeUnit.MILLISECONDS);
                        tracker.timeoutFuture = future;
                        break;
                    }
                    // The tracker is shut down and its callback read under the lock, but onTimeout
                    // runs after the lock is released.
                    tracker.shutdown();
                    listener = tracker.callback;
                }
                listener.onTimeout();
                break;
            case 6:
                SmartDeviceBaseController controller = (SmartDeviceBaseController) ((ControllerHolder) this.target).controller;
                ArgumentChecker.checkNotNull(controller.transport);
                ((LogBuilder) ((LogBuilder) SmartDeviceBaseController.LOG.atInfo()).withLogSite(
                        "com/google/android/apps/pixelmigrate/migrate/service/smartdevice/SmartDeviceBaseController",
                        "onCompleted", 235, "SmartDeviceBaseController.java"))
                        .log("onCompleted");
                SmartDeviceListener listener2 = controller.listener;
                ArgumentChecker.checkNotNull(listener2.protocol.sender);
                // After an abort only an error is logged and no COMPLETE packet is sent;
                // onFinished runs in both cases.
                if (listener2.aborted) {
                    ((LogBuilder) ((LogBuilder) MultiTransportTargetProtocol.LOG.atSevere()).withLogSite(
                            "com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol$SmartDeviceListenerImpl",
                            "onCompleted", 995, "MultiTransportTargetProtocol.java"))
                            .log("Listener.onCompleted called after abortRequest");
                } else {
                    ProtoBuilder b3 = SmartDevicePayload.DEFAULT_INSTANCE.newBuilder();
                    SmartDevicePayloadType ty = SmartDevicePayloadType.COMPLETE;
                    b3.ensureMutable();
                    SmartDevicePayload payload = (SmartDevicePayload) b3.message;
                    payload.type = ty.number;
                    payload.bitField0_ |= 1;
                    SmartDevicePayload payload2 = (SmartDevicePayload) b3.build();
                    listener2.sendSmartDevicePacket(payload2, null);
                }
                controller.onFinished();
                break;
            case 7:
                AbstractTransport transport = (AbstractTransport) this.target;
                transport.disconnect();
                break;
            case 8:
                ConnectionAttempt port = (ConnectionAttempt) this.target;
                // Finishes with code 3 only while timeoutHandle is still set; otherwise the run
                // does nothing.
                if (port.timeoutHandle != null) {
                    port.finishWithCode(3);
                }
                break;
            case 9:
                MultiTransport multi = (MultiTransport) this.target;
                ArgumentChecker.checkNotNull(multi.executor);
                ((LogBuilder) ((LogBuilder) MultiTransport.LOG.atInfo()).withLogSite(
                        "com/google/android/apps/pixelmigrate/migrate/service/transport/multi/MultiTransport",
                        "onDeviceAuthenticationPacketTimedOut", 537,
                        "MultiTransport.java"))
                        .log(
                                "DeviceAuthentication packet timed out, disconnecting"
                                        + " UsbTransport.");
                // TRANSPORT_LOCK is shared by all MultiTransport instances; usbValidated is
                // cleared before the USB transport is disconnected.
                synchronized (MultiTransport.TRANSPORT_LOCK) {
                    if (multi.usbTransport != null) {
                        ((LogBuilder) ((LogBuilder) MultiTransport.LOG.atInfo()).withLogSite(
                                "com/google/android/apps/pixelmigrate/migrate/service/transport/multi/MultiTransport",
                                "disconnectUsbTransport", 359,
                                "MultiTransport.java"))
                                .log("Shutting down UsbSocket and disconnecting UsbTransport.");
                        multi.usbValidated = false;
                        multi.usbTransport.disconnect();
                    }
                }
                break;
            case 10:
                ((LogBuilder) ((LogBuilder) DuplexingDeviceAuthenticationTimeoutTracker.LOG.atInfo()).withLogSite(
                        "com/google/android/apps/pixelmigrate/migrate/service/transport/multi/DuplexingDeviceAuthenticationTimeoutTracker",
                        "deviceAuthenticationPacketTimedOut", 54,
                        "DuplexingDeviceAuthenticationTimeoutTracker.java"))
                        .log("DeviceAuthentication packet timed out.");
                DuplexingDeviceAuthenticationTimeoutTracker tracker2 = (DuplexingDeviceAuthenticationTimeoutTracker) this.target;
                // The disconnect runs as kind 9 on the tracker's executor, targeting the tracker's
                // transport.
                TaskDispatcher2 task = new TaskDispatcher2(tracker2.transport, 9);
                Runnable wrapped4 = CallableWrapper.wrap(task);
                tracker2.executor.execute(wrapped4);
                break;
            case 11:
                // Builds a DUPLEXING_DEVICE_AUTHENTICATION packet whose timestamp message carries
                // the Android ID in timestamp_, with a presence bit set beside each field.
                ProtoBuilder packetB = Packet.DEFAULT_INSTANCE.newBuilder();
                PacketType pt = PacketType.DUPLEXING_DEVICE_AUTHENTICATION;
                packetB.ensureMutable();
                Packet packet = (Packet) packetB.message;
                packet.packetType = pt.number;
                packet.bitField0_ |= 1;
                ProtoBuilder timestampB = BackupTimestampProto.DEFAULT_INSTANCE.newBuilder();
                MultiTransportListener listener3 = (MultiTransportListener) this.target;
                MultiTransport multi2 = listener3.multi;
                long androidId = AndroidUtils.getAndroidId(multi2.context);
                timestampB.ensureMutable();
                BackupTimestampProto bt = (BackupTimestampProto) timestampB.message;
                bt.version_ |= 1;
                bt.timestamp_ = androidId;
                BackupTimestampProto tp = (BackupTimestampProto) timestampB.build();
                packetB.ensureMutable();
                Packet packet2 = (Packet) packetB.message;
                if (tp == null) {
                    throw new NullPointerException();
                }
                packet2.timestamp = tp;
                packet2.bitField0_ |= 512;
                // The builder, not a built packet, is passed to TaskRunnable kind 6, which runs on
                // the MultiTransport executor.
                TaskRunnable task2 = new TaskRunnable(listener3, packetB, 6);
                Runnable run = CallableWrapper.wrap(task2);
                multi2.executor.execute(run);
                break;
            case 12:
                AbstractTransport at = (AbstractTransport) this.target;
                ConnectionResult code = ConnectionResult.SUCCESS;
                // Kinds 12 and 15 do the same thing: report SUCCESS to the transport's
                // handleResult.
                at.handleResult(code);
                break;
            case 13:
                ((LogBuilder) ((LogBuilder) IosWifiTransport.LOG.atSevere()).withLogSite(
                        "com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/IosWifiTransport",
                        "startHeartbeatTimeout", 203, "IosWifiTransport.java"))
                        .log("heartbeat timeout");
                // The disconnect is queued as kind 14 on the transport's executor, here without
                // CallableWrapper.
                TaskDispatcher2 heartbeatTask = new TaskDispatcher2(this.target, 14);
                IosWifiTransport wifi2 = (IosWifiTransport) this.target;
                wifi2.executor.execute(heartbeatTask);
                break;
            case 14:
                AbstractTransport transport2 = (AbstractTransport) this.target;
                transport2.disconnect();
                break;
            case 15:
                AbstractTransport t = (AbstractTransport) this.target;
                ConnectionResult code2 = ConnectionResult.SUCCESS;
                t.handleResult(code2);
                break;
            case 16:
                PayloadCallback callback = (PayloadCallback) this.target;
                TransportEvent event = new TransportEvent(null);
                // Notifies event code 3 with a null-payload event, the same pair
                // TargetItemFetcher.onComplete sends to an in-flight expectation.
                callback.notifyEvent(3, event);
                break;
            case 17:
                WifiTransportV2 v2 = (WifiTransportV2) this.target;
                v2.disconnect();
                break;
            case 18:
                WifiTargetSocket socket = (WifiTargetSocket) this.target;
                // The socket is always cleaned up; the transport's callback is queued only if the
                // socket is not shut down.
                socket.cleanUpSocket();
                if (!socket.isShutdown.get()) {
                    ExecutorService exec = socket.callbackExecutor;
                    TransportHost host2 = socket.transport;
                    // Kind 20 falls to the default branch, which closes the transport.
                    TaskDispatcher2 callback2 = new TaskDispatcher2(host2, 20);
                    Runnable wrapped5 = CallableWrapper.wrap(callback2);
                    exec.execute(wrapped5);
                }
                break;
            case 19:
                WifiTargetSocket timeout2 = (WifiTargetSocket) this.target;
                ConnectionResult res = ConnectionResult.TIMEOUT;
                // Reports TIMEOUT as the upgrade result to the socket's transport.
                timeout2.transport.onUpgradeResult2(res);
                break;
        }
    }

    // The byte[] argument only tells this overload apart; it is not read.
    public TaskDispatcher2(Object target, int kind, byte[] ignored) {
        this.kind = kind;
        this.target = target;
    }
}
