/*
 * Holds one deferred action for the transport layer as a Runnable. The kind value picks a branch
 * of run, and first and second are that branch's two operands, which it casts to the types it
 * needs. ConduitRunnable posts kinds 0 and 1. Branch 18 posts kind 9 for a received bytes payload,
 * and branch 19 posts kind 14, so one event can pass across executors. Several branches check that
 * they are running on a given executor before they touch socket or protocol state.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import android.app.PendingIntent;
import android.os.SystemClock;
import android.util.LongSparseArray;

import com.google.android.setupdesign.GlifLayout;

import java.io.IOException;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunnable implements Runnable {
    public final Object first;
    public final Object second;
    /**
     * Chooses the branch in run and so fixes what first and second must be. If the objects don't
     * match the kind, a ClassCastException is thrown when the task runs. Any value outside 0 to 19
     * goes to the default branch, which expects a fragment.
     */
    private final int kind;

    public TaskRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Takes the two values in reverse order; the array only tells this signature apart.
    public TaskRunnable(Object second, Object first, int kind, byte[] unused) {
        // Each parameter is stored in the field of the same name, so the first argument ends up in
        // second.
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // first is the ConduitRunnable that read the stream and second is its IOException.
                // If the exception has no message, null is passed as the message.
                String message = ((IOException) second).getMessage();
                ((ConduitRunnable)first).owner.reportError(2, message);
                break;
            }
            case 1: {
                SmartDeviceListener listener = ((ConduitRunnable)first).transport;

                // The listener's state is only touched on the protocol executor, and this check
                // enforces that before the aborted flag is read.
                ThreadChecks.checkOnExecutor(listener.protocol.executor);
                // After an abort, chunks that are still queued are logged and dropped instead of
                // sent.
                if (listener.aborted) {
                    ((LogBuilder)((LogBuilder) MultiTransportTargetProtocol.logger.e()).l("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol$SmartDeviceListenerImpl", "sendData", 932, "MultiTransportTargetProtocol.java")).v("Listener.SendData called after abortRequest");
                } else {
                    byte[] data = (byte[]) second;
                    // Builds a SmartDevicePayload of type PAYLOAD around the chunk. Setting the
                    // type marks presence bit 1 and setting the data marks bit 2.
                    qpn builder = SmartDevicePayload.DEFAULT_INSTANCE.p();
                    SmartDevicePayloadType type = SmartDevicePayloadType.PAYLOAD;
                    builder.s();
                    SmartDevicePayload smartDevicePayload = (SmartDevicePayload) builder.b;
                    smartDevicePayload.type = type.number;
                    smartDevicePayload.bitField0_ |= 1;
                    qou dataBytes = qou.s(data);
                    builder.s();
                    SmartDevicePayload message = (SmartDevicePayload) builder.b;
                    // getClass() throws a NullPointerException for a null value, so a null chunk
                    // fails here before it is stored.
                    dataBytes.getClass();
                    message.bitField0_ |= 2;
                    message.data = dataBytes;
                    listener.sendSmartDevicePacket((SmartDevicePayload) builder.p(), null);
                }
                break;
            }
            case 2:
                ((IntentHolder)second).receiver.deliver((PendingIntent)first);
                break;
            case 3:
                ((AbstractTransport)first).transportExecutor.execute((Runnable)second);
                break;
            case 4: {
                Object second1 = first;
                Object second2 = second;

                ((SocketSender)second2).sendRequest((SocketRequest)second1);
                break;
            }
            case 5: {
                Object second1 = first;
                Object second2 = second;

                // Reads data for the request in first using the sender in second.
                try {
                    ((SocketSender) second2).readData((SocketRequest) second1);
                    break;
                } catch (InterruptedException e) {
                    ErrorLogger.logWithCause(SocketSender.logger.d(), "Reading interrupted: ", "com/google/android/apps/pixelmigrate/migrate/service/transport/SocketSender", "scheduleReadingData", '\u00ef', "SocketSender.java", e);
                    // The interrupt flag is restored so the code that owns this thread can still
                    // see that it was interrupted.
                    Thread.currentThread().interrupt();
                    break;
                } catch (BufferAcquisitionException bufferAcquisitionException) {
                    ErrorLogger.logWithCause(SocketSender.logger.d(), "Exception in ByteBufferPool: ", "com/google/android/apps/pixelmigrate/migrate/service/transport/SocketSender", "scheduleReadingData", '\u00f2', "SocketSender.java", bufferAcquisitionException);
                    // A failure to get a buffer from the pool also sets the interrupt flag, so
                    // later code on this thread handles it the same way as an interrupt.
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            case 6: {
                    // second is a packet builder whose built packet is turned into bytes. Those
                    // bytes go out through the multi-transport held by the listener in first.
                    byte[] bytes = ((Packet) ((qpn) second).p()).l();
                    ((MultiTransportListener)first).multi.sendBytes(bytes);
                    break;
            }
            case 7: {
                Object event = first;
                Object second2 = second;

                ((PayloadCallback)second2).notifyEvent(2, (TransportEvent)event);
                break;
            }
            case 8: {
                // first is the target socket and second is the endpoint id of the connection being
                // turned away.
                LogBuilder logBuilder = (LogBuilder)((LogBuilder) WifiTargetSocket.logger.e()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "rejectConnection", 1030, "WifiTargetSocketV2Impl.java");
                Object endpointId = second;
                logBuilder.y("Rejecting connection request from unexpected endpoint: %s.", endpointId);
                Object first2 = first;
                WifiTargetSocket targetSocket = (WifiTargetSocket)first2;
                // The rejection finishes asynchronously. Both callbacks hold the socket so they
                // can act on the result.
                Task connectionFuture = targetSocket.connectionClient.rejectConnection((String)endpointId);
                connectionFuture.q(new ConnectionCallback(first2, 0));
                connectionFuture.p(new ConnectionFailureCallback(targetSocket, 0));
                break;
            }
            case 9: {
                // first is the target socket whose transport gets the bytes and second is the
                // received Payload. Only kind 18 shown here creates this pair.
                TransportHost transportHost = ((WifiTargetSocket)first).transport;
                WifiTransportV2 wifiTransport = (WifiTransportV2)transportHost;

                ThreadChecks.checkOnExecutor(wifiTransport.transportExecutor);
                ((LogBuilder)((LogBuilder)((LogBuilder)WifiTransportV2.logger.c()).g(30, TimeUnit.SECONDS)).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTransportImplV2", "onBytesReceived", 163, "WifiTransportImplV2.java")).v("onBytesReceived");
                byte[] payloadBytes = ((Payload)second).bytes;
                try {
                    EmptyExtensionRegistry emptyRegistry = EmptyExtensionRegistry.a();
                    // The payload bytes are parsed as a Packet. Bytes that don't parse reach the
                    // catch below instead of the listener.
                    Packet parsedHeader = qpt.C(Packet.DEFAULT_INSTANCE, payloadBytes, emptyRegistry);
                    int presence = parsedHeader.bitField0_;
                    // Presence bit 1 marks a packet type. Without it, the stream-error check is
                    // skipped and the packet is passed on as is.
                    int hasType = presence & 1;
                    if (hasType != 0) {
                        // An unknown type number is treated as PACKET_TYPE_UNSPECIFIED, so it
                        // can't match ERROR.
                        PacketType packetType =  PacketType.forNumber(parsedHeader.packetType);
                        if (packetType == null) {
                            packetType =  PacketType.PACKET_TYPE_UNSPECIFIED;
                        }
                        // Presence bit 8 marks the error field. A stream error needs the ERROR
                        // type, this field, bit 1 set inside the error, and code 1.
                        if (packetType == PacketType.ERROR && (presence & 8) != 0) {
                            SmartDeviceError error = parsedHeader.error;
                            if (error == null) {
                                error = SmartDeviceError.DEFAULT_INSTANCE;
                            }
                            if ((error.bitField0_ & 1) != 0) {
                                SmartDeviceError error2 = parsedHeader.error;
                                if (error2 == null) {
                                    error2 = SmartDeviceError.DEFAULT_INSTANCE;
                                }
                                int errorCode = error2.code_;
                                // Error code 1 takes the stream-error path. For example, an ERROR
                                // packet with code 2 is not handled here and goes to
                                // onPacketReceived like any other packet.
                                if (errorCode == 1) {
                                    ((LogBuilder) ((LogBuilder) WifiTransportV2.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTransportImplV2", "onBytesReceived", 167, "WifiTransportImplV2.java")).v("Stream error received!");
                                    // Bit 0x800 marks a channel id. When it is set, the error goes
                                    // only to that channel's stream. Otherwise the stream lookup
                                    // gets no channel.
                                    if ((parsedHeader.bitField0_ & 0x800) != 0) {
                                       wifiTransport.listener.onStreamReceived( ConnectionType2.WIFI, parsedHeader.channelId).onUpdate(4, new TransportEvent(null));
                                    } else {
                                        wifiTransport.listener.onStreamReceived( ConnectionType2.WIFI).onUpdate(4, new TransportEvent(null));
                                    }
                                    // A stream error is consumed here and is never passed to
                                    // onPacketReceived.
                                    return;
                                }
                            }
                        }
                    }

                    ((WifiTransportV2) transportHost).listener.onPacketReceived(parsedHeader,  ConnectionType2.WIFI);
                    break;
                } catch (InvalidProtocolBufferException e) {
                    ErrorLogger.logWithCause(WifiTransportV2.logger.d(), "Invalid packet received.", "com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTransportImplV2", "onBytesReceived", '\u00b5', "WifiTransportImplV2.java", e);
                    // A packet that can't be parsed is logged and then reported as an internal
                    // transport error.
                    wifiTransport.listener.onTransportInternalError();
                    break;
                }
            }
            case 10: {
                LevelLogger logger2 = WifiTransportV2.logger;
                LogBuilder logBuilder2 = (LogBuilder)((LogBuilder)logger2.c()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTransportImplV2", "onInitialConnectionResult", 130, "WifiTransportImplV2.java");
                // first is the ConnectionResult and second is the target socket whose transport
                // made the attempt.
                Object connectionResultCode = first;
                logBuilder2.y("onInitialConnectionResult(%s)", ((ConnectionResult)connectionResultCode).name());
                Object second3 = second;
                ConnectionResult connectionResult = ConnectionResult.SUCCESS;
                TransportHost transportHost2 = ((WifiTargetSocket)second3).transport;

                ConnectionResult connectionResult2 = (ConnectionResult) connectionResultCode;
                // SUCCESS and TIMEOUT skip the retry logic and go straight on.
                if (connectionResult2 != connectionResult && connectionResult2 != ConnectionResult.TIMEOUT) {
                    WifiTransportV2 retryingTransport = (WifiTransportV2) transportHost2;
                    // The counter is read and then incremented. With a limit of 3, failures seen
                    // at counts 0, 1 and 2 retry. The fourth failure finds 3, which is not below
                    // 3, so it gives up.
                    if (retryingTransport.counter.getAndIncrement() < ((Long)retryingTransport.reconnectEnabled.get())) {
                        ((LogBuilder)((LogBuilder)logger2.c()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTransportImplV2", "onInitialConnectionResult", 133, "WifiTransportImplV2.java")).v("Retrying to connect the socket...");
                        retryingTransport.connect();
                        return;
                    } else {
                        ((LogBuilder)((LogBuilder)logger2.c()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTransportImplV2", "onInitialConnectionResult", 137, "WifiTransportImplV2.java")).v("maxConnectionRetries reached. Not retrying anymore.");
                        // Once retries run out, the failure is reported as OTHER_ERROR whatever
                        // the original result was.
                        connectionResult2 = ConnectionResult.OTHER_ERROR;
                    }
                }
                WifiTransportV2 wifiTransport =  (WifiTransportV2) transportHost2;
                // Every result that reaches this point resets the counter, so a later connection
                // gets the full number of retries again.
                wifiTransport.counter.set(0);
                // The handshake is only started here when the flag is true, and it gets the
                // possibly rewritten result. When the flag is false this branch only logs.
                if (!(Boolean) wifiTransport.upgradeToBandwidthEnabled.get()) {
                    ((LogBuilder)((LogBuilder)logger2.c()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTransportImplV2", "onInitialConnectionResult", 146, "WifiTransportImplV2.java")).v("Will NOT send handshake until upgrading connection bandwidth");
                } else {
                    ((LogBuilder)((LogBuilder)logger2.c()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTransportImplV2", "onInitialConnectionResult", 143, "WifiTransportImplV2.java")).v("Will send handshake in parallel to upgrading connection bandwidth");
                    ((AbstractTransport)transportHost2).startHandshake(connectionResult2);
                }
                break;
            }
            case 11:
                ((WifiTargetSocket) second).transport.onUpgradeResult2((ConnectionResult) first);
                break;
            case 12: {
                Object event = first;
                Object second2 = second;

                ((PayloadCallback)second2).notifyEvent(1, (TransportEvent)event);
                break;
            }
            case 13: {
                Object event = first;
                Object second2 = second;

                ((PayloadCallback)second2).notifyEvent(4, (TransportEvent)event);
                break;
            }
            case 14: {
                PayloadTransferUpdate update = ((PayloadTransferUpdate) second);

                // The event carries the transferred byte count from the update in second. It is
                // sent with code 2, the same code kind 7 uses.
                TransportEvent event = new TransportEvent(update.bytesTransferred);
                ((PayloadCallback) first).notifyEvent(2, event);
                break;
            }
            case 15: {
                // Wraps the raw bytes in second in a Payload and adds it to the socket's queue.
                Payload payload = Payload.fromBytes((byte[]) second);
                ((WifiTargetSocket)first).enqueuePayload(payload);
                break;
            }
            case 16: {
                WifiTargetSocket socket = (WifiTargetSocket)first;
                StreamReader receiver = (socket.reader);

                // The batch stream map belongs to the socket executor, so this check comes before
                // any lookup or removal.
                ThreadChecks.checkOnExecutor(receiver.socket.socketExecutor);

                PayloadTransferUpdate update = (PayloadTransferUpdate) second;
                long payloadId = update.payloadId;
                // Stream state is keyed by payload id. An update for an id with no entry is only
                // logged.
                ItemStreamReader streamState = ((ItemStreamReader)receiver.batchStreams.get(payloadId));

                if (streamState != null) {
                    int status = update.status;

                    switch (status) {
                        case 1:
                            ((LogBuilder)((LogBuilder)((LogBuilder)WifiTargetSocket.logger.c()).g(30, TimeUnit.SECONDS)).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl$ContinuousStreamingReceiver", "processOnPayloadReceivingUpdateForEntireBatch", 1244, "WifiTargetSocketV2Impl.java")).F("Finished receiving %d bytes from batch payload (id=%d)", update.bytesTransferred, payloadId);

                            // For a finished transfer, the final update is handled before the
                            // stream is closed.
                            receiver.handleStreamUpdate(streamState, payloadId, update);

                            try {
                                streamState.input.close();
                            } catch (IOException ioException) {
                                ((LogBuilder) ((LogBuilder) ((LogBuilder) WifiTargetSocket.logger.d()).k(ioException)).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl$ContinuousStreamingReceiver", "processOnPayloadReceivingUpdateForEntireBatch", 1251, "WifiTargetSocketV2Impl.java")).x("Failed to close input stream for batch stream payload (id=%d).", payloadId);
                            } finally {
                                // The entry is removed in finally, so it is dropped even if
                                // closing the stream throws.
                                receiver.batchStreams.remove(payloadId);
                            }
                            break;
                        case 2:
                            ((LogBuilder)((LogBuilder)WifiTargetSocket.logger.d()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl$ContinuousStreamingReceiver", "processOnPayloadReceivingUpdateForEntireBatch", 1262, "WifiTargetSocketV2Impl.java")).x("Failure for batch payload (id=%d)! Transport will shut down soon.", payloadId);
                            // Failure and cancellation, status 2 and 4, remove the entry without
                            // calling handleStreamUpdate.
                            receiver.batchStreams.remove(payloadId);
                            break;
                        case 3:
                            ((LogBuilder)((LogBuilder)((LogBuilder)WifiTargetSocket.logger.c()).g(30, TimeUnit.SECONDS)).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl$ContinuousStreamingReceiver", "processOnPayloadReceivingUpdateForEntireBatch", 1238, "WifiTargetSocketV2Impl.java")).F("Receiving %d bytes from batch payload (id=%d)", update.bytesTransferred, payloadId);
                            // Status 3 is a progress update, so the entry is kept for later
                            // updates.
                            receiver.handleStreamUpdate(streamState, payloadId, update);
                            break;
                        case 4:
                            ((LogBuilder)((LogBuilder) WifiTargetSocket.logger.d()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl$ContinuousStreamingReceiver", "processOnPayloadReceivingUpdateForEntireBatch", 1258, "WifiTargetSocketV2Impl.java")).x("Batch Payload cancelled (id=%d). Should not happen!", payloadId);
                            receiver.batchStreams.remove(payloadId);
                            break;
                        default:
                            ((LogBuilder)((LogBuilder) WifiTargetSocket.logger.d()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl$ContinuousStreamingReceiver", "processOnPayloadReceivingUpdateForEntireBatch", 1267, "WifiTargetSocketV2Impl.java")).C("Invalid PayloadTransferUpdate status: %d for batch payload (id=%d) Ignoring.", update.status, payloadId);
                        }
                } else {
                    ((LogBuilder)((LogBuilder) WifiTargetSocket.logger.e()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl$ContinuousStreamingReceiver", "processOnPayloadReceivingUpdateForEntireBatch", 1230, "WifiTargetSocketV2Impl.java")).x("No BatchStreamState found for batch payload update with id: %d", payloadId);
                }

                // Resume runs whether or not a stream state was found and for every status,
                // including unknown ones.
                socket.resume();
                break;
            }
            case 17: {
                // The socket is taken from the executor field of the DataStore in first. second is
                // the BandwidthInfo.
                WifiTargetSocket socket = (WifiTargetSocket) ((DataStore)first).executor;

                ThreadChecks.checkOnExecutor(socket.socketExecutor);
                if (socket.isShutdown.get()) {
                    ((LogBuilder)((LogBuilder) WifiTargetSocket.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "onBandwidthUpgradeResult", 400, "WifiTargetSocketV2Impl.java")).v("Socket is already shutdown. Ignoring onBandwidthChanged.");
                } else if (socket.upgradeTimeoutScheduled) {
                    ((LogBuilder)((LogBuilder) WifiTargetSocket.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "onBandwidthUpgradeResult", 404, "WifiTargetSocketV2Impl.java")).v("Upgrade already timed out. Ignoring onBandwidthChanged.");
                    return;
                } else {
                    Object o = second;
                    ClearcutLogger deviceInfo = socket.deviceInfo;
                    long l = SystemClock.elapsedRealtime();
                    BandwidthInfo bandwidth = ((BandwidthInfo) o);
                    // The medium is recorded with elapsed realtime for every result that gets past
                    // the checks, not only for a successful upgrade.
                    deviceInfo.addWirelessMedium(l, bandwidth.medium);
                    // Only quality 3 counts as an upgrade. Any other value is recorded and nothing
                    // else changes.
                    if (bandwidth.quality == 3) {
                        socket.upgradeTimeoutScheduled = true;
                        socket.bandwidthUpgraded.set(true);
                        if (socket.bandwidthUpgradeTimeoutFuture != null) {
                            ((LogBuilder)((LogBuilder) WifiTargetSocket.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "onBandwidthUpgradeResult", 412, "WifiTargetSocketV2Impl.java")).v("Cancelling and nulling out upgradeTimeoutScheduledFuture.");
                            // cancel(false) stops the pending timeout without interrupting it if
                            // it is already running. Clearing the field keeps a second cancel from
                            // being attempted.
                            socket.bandwidthUpgradeTimeoutFuture.cancel(false);
                            socket.bandwidthUpgradeTimeoutFuture = null;
                        }
                        socket.callbackExecutor.execute(TracePropagator.h(new DispatchTask(socket, 5)));
                    }
                }
                break;
            }
            case 18: {
                // Here the DataStore is in second and the received Payload is in first, the
                // reverse of kinds 17 and 19.
                Object socketObject = ((DataStore)second).executor;
                WifiTargetSocket socket = (WifiTargetSocket) socketObject;

                ThreadChecks.checkOnExecutor(socket.socketExecutor);
                AtomicBoolean atomicBoolean = socket.isShutdown;
                Object received = first;
                if (atomicBoolean.get()) {
                    ((LogBuilder)((LogBuilder) WifiTargetSocket.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "onPayloadReceivedCallback", 553, "WifiTargetSocketV2Impl.java")).x("Already shutdown. Ignoring received payload %d", ((Payload)received).id);
                    return;
                }

                Payload payload = (Payload) received;
                long payloadId = payload.id;

                switch (payload.type) {
                    case 1:
                        // Type 1 payloads are sent to kind 9 with the socket first and the payload
                        // second, which is the order that branch expects.
                        socket.callbackExecutor.execute(TracePropagator.h(new TaskRunnable(socketObject, received,  9)));
                        break;
                    case 2:
                        // The socket is paused before stream payloads of type 2 and 3 are handed
                        // on. Kind 16 calls resume once it has handled a batch update.
                        socket.pause();
                        socket.callbackExecutor.execute(TracePropagator.h(new PayloadTask(socket, payloadId, received,  0)));
                        break;
                    case 3:
                        socket.pause();
                        socket.callbackExecutor.execute(TracePropagator.h(new PayloadTask(socket, payloadId, received,  1)));
                        break;
                    default:
                        ((LogBuilder)((LogBuilder) WifiTargetSocket.logger.d()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "onPayloadReceivedCallback", 641, "WifiTargetSocketV2Impl.java")).w("Invalid payload type: %d", payload.type);
                }
                break;
            }
            case 19: {
                WifiTargetSocket socket = (WifiTargetSocket) ((DataStore)first).executor;
                Object updateObject = second;
                ExecutorService executor = socket.socketExecutor;

                ThreadChecks.checkOnExecutor(executor);

                AtomicBoolean atomicBoolean2 = socket.isShutdown;
                if (atomicBoolean2.get()) {
                    ((LogBuilder)((LogBuilder) WifiTargetSocket.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "onPayloadTransferUpdateCallback", 648, "WifiTargetSocketV2Impl.java")).x("Already shutdown. Ignoring update for payload %d", ((PayloadTransferUpdate)updateObject).payloadId);
                    return;
                }

                // An update belongs to an outgoing send only while a send is in progress and its
                // id matches the head of the queue. Because of the short-circuit, the queue head
                // is only read while a send is in progress.
                boolean isSending = socket.isSendingPayload;
                Queue payloadQueue = socket.payloadQueue;
                PayloadTransferUpdate update = (PayloadTransferUpdate) updateObject;
                long payloadId;
                if (!isSending || (update.payloadId != ((Payload)payloadQueue.element()).id)) {
                    ThreadChecks.checkOnExecutor(executor);

                    payloadId = update.payloadId;
                    // Any other update is treated as incoming. The socket is paused and the update
                    // goes to a kind 2 PayloadTask.
                    socket.pause();
                    socket.callbackExecutor.execute(TracePropagator.h(new PayloadTask(socket, payloadId, updateObject, 2)));
                    return;
                }
                ThreadChecks.checkOnExecutor(executor);
                switch (update.status) {
                    case 1:
                        ((LogBuilder)((LogBuilder)((LogBuilder)WifiTargetSocket.logger.c()).g(30, TimeUnit.SECONDS)).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "onPayloadSendingUpdate", 671, "WifiTargetSocketV2Impl.java")).x("Successfully send payload (id=%d).", update.payloadId);
                        LongSparseArray incomingStreams = socket.incomingStreams;
                        payloadId = update.payloadId;
                        // A callback registered for this payload id is notified once through kind
                        // 14 and then removed, so it can't fire twice.
                        PayloadCallback callback = (PayloadCallback) incomingStreams.get(payloadId);

                        if (callback != null) {
                            socket.callbackExecutor.execute(TracePropagator.h(new TaskRunnable(callback, updateObject,  14)));

                            incomingStreams.delete(payloadId);
                        }
                        // The finished payload leaves the head of the queue and the next one is
                        // started. Clearing isSendingPayload first lets the next send begin.
                        socket.isSendingPayload = false;
                        payloadQueue.remove();
                        socket.tryToSendHeadOfPayloadQueue();
                        break;
                    case 2:
                        ((LogBuilder)((LogBuilder)WifiTargetSocket.logger.d()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "onPayloadSendingUpdate", 694, "WifiTargetSocketV2Impl.java")).x("Sending update - Failure for payload (id=%d)! Transport will shut down soon.", update.payloadId);
                        // Failure and cancellation only log. The payload stays at the head of the
                        // queue and isSendingPayload stays set.
                        break;
                    case 3:
                        // Progress updates for an outgoing send are ignored with no logging.
                        return;
                    case 4:
                        ((LogBuilder)((LogBuilder)WifiTargetSocket.logger.d()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "onPayloadSendingUpdate", 690, "WifiTargetSocketV2Impl.java")).v("Sending update - Payload cancelled. Should not happen!");
                        break;
                    default:
                        ((LogBuilder)((LogBuilder)WifiTargetSocket.logger.d()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "onPayloadSendingUpdate", 700, "WifiTargetSocketV2Impl.java")).w("Sending update - Unexpected PayloadTransferUpdate status: %d. Ignoring.", update.status);
                }
                break;
            }
            default: {
                // The stored value defaults to 0 when unset. Only 1 counts as data already shown,
                // and any other value gives false.
                int hasShownSomeDataYetForDebugging = SettingsUtils.getVersionedInt(((SetupFragment) first).getContext(), "some_data_transferred", 0);
                TransferFailureFragment transferFailureFragment =  (TransferFailureFragment) this.first;

                // If the fragment has no host activity, for example because it is detached, the
                // text update is skipped.
                if (transferFailureFragment.getHostActivity() != null) {
                    transferFailureFragment.getHostActivity().runOnUiThread(new TransferFailureTextUpdater(transferFailureFragment, (GlifLayout) this.second, hasShownSomeDataYetForDebugging == 1));
                }
                break;
            }
        }
    }
}
