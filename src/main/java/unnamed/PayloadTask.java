package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.LongSparseArray;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * An incoming payload's step, posted to the Wi-Fi socket's callback executor while the socket is
 * paused. kind 0 is a file payload and 1 a stream payload that just arrived: the transport says
 * who takes it (a batch stream goes to the socket's StreamReader); kind 2 is a transfer update of
 * an incoming payload, whose new bytes are copied. Each step ends on the socket thread, which it
 * resumes.
 */
public final class PayloadTask implements Runnable {
    private final int kind;
    public final WifiTargetSocket socket;
    public final long payloadId;
    public final Object data;

    public PayloadTask(WifiTargetSocket socket, long payloadId, Object data, int kind) {
        this.kind = kind;
        this.socket = socket;
        this.payloadId = payloadId;
        this.data = data;
    }

    @Override
    public final void run() {
        WifiTargetSocket socket = this.socket;
        TransportCallbacks transport = (TransportCallbacks) socket.transport;
        switch (kind) {
            case 0: {
                Payload payload = (Payload) this.data;
                StreamExpectation expectation = transport.onStreamReceived(this.payloadId);
                socket.executeInSocketThread(() -> register(expectation, openFile(payload.file), payload.file != null && payload.file.uri != null ? payload : null));
                return;
            }
            case 1: {
                Payload payload = (Payload) this.data;
                InputStream input = payload.stream == null ? null : payload.stream.inputStream;
                if (transport.isPayloadReceived(this.payloadId)) {
                    socket.executeInSocketThread(() -> {
                        socket.reader.batchStreams.put(this.payloadId, new ItemStreamReader(new DataInputStream(input)));
                        socket.resume();
                    });
                    return;
                }
                StreamExpectation expectation = transport.onStreamReceived(this.payloadId);
                socket.executeInSocketThread(() -> register(expectation, input, null));
                return;
            }
            default:
                socket.executeInSocketThread(() -> onTransferUpdate((PayloadTransferUpdate) this.data));
        }
    }

    private static InputStream openFile(PayloadFile file) {
        if (file == null) {
            return null;
        }
        if (file.descriptor != null) {
            return new ParcelFileDescriptor.AutoCloseInputStream(file.descriptor);
        }
        try {
            return file.file == null ? null : new FileInputStream(file.file);
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    /** On the socket thread: the payload's bytes go to the expectation as updates come. */
    private void register(StreamExpectation expectation, InputStream input, Payload uriPayload) {
        WifiTargetSocket socket = this.socket;
        if (expectation == null || input == null) {
            WifiTargetSocket.logger.atWarning().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "onPayloadReceivedCallback", 0, "WifiTargetSocketV2Impl.java").log("No expectation for payload %d, dropping it.", this.payloadId);
            closeQuietly(input);
        } else {
            socket.incomingStreams.put(this.payloadId, expectation);
            socket.payloadsById.put(this.payloadId, new IncomingStream(input, expectation.getOutputStream()));
            if (uriPayload != null) {
                socket.uriPayloads.put(this.payloadId, uriPayload);
            }
        }
        socket.resume();
    }

    /** On the socket thread. Batch streams are read by the StreamReader, which resumes the socket. */
    private void onTransferUpdate(PayloadTransferUpdate update) {
        WifiTargetSocket socket = this.socket;
        long payloadId = this.payloadId;
        if (socket.reader.batchStreams.get(payloadId) != null) {
            new TaskRunnable(socket, update, 16).run();
            return;
        }
        IncomingStream stream = (IncomingStream) socket.payloadsById.get(payloadId);
        PayloadCallback callback = (PayloadCallback) socket.incomingStreams.get(payloadId);
        if (stream == null || callback == null) {
            WifiTargetSocket.logger.atWarning().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "onPayloadReceivingUpdate", 0, "WifiTargetSocketV2Impl.java").log("Update for unknown payload %d, ignoring.", payloadId);
            socket.resume();
            return;
        }
        TransportEvent event = new TransportEvent(update.bytesTransferred);
        switch (update.status) {
            case 3:
                socket.readBytesFromIncomingStream(stream, update.bytesTransferred, payloadId, callback, event);
                break;
            case 1:
                socket.readBytesFromIncomingStream(stream, update.bytesTransferred, payloadId, null, event);
                closeQuietly(stream.inputStream);
                closeQuietly(stream.outputStream);
                socket.callbackExecutor.execute(CallableWrapper.wrap(new TaskRunnable(callback, event, 7, null)));
                socket.releasePayload(payloadId);
                break;
            default:
                // Failed or cancelled: the expectation hears of a failure.
                closeQuietly(stream.inputStream);
                socket.callbackExecutor.execute(CallableWrapper.wrap(new TaskRunnable(callback, event, 13, null)));
                socket.releasePayload(payloadId);
                break;
        }
        socket.resume();
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // Nothing more to read or write.
        }
    }
}
