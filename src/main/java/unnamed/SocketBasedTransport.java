package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A transport over a byte connection (a USB accessory connection, or an iPhone's Wi-Fi socket).
 * Everything goes in frames: a kind byte, the payload id (8 bytes), the body length (4 bytes), then
 * the body. Kind 1 is a packet; kinds 2 (data), 3 (end) and 4 (sender failed) carry a stream in
 * order under its payload id. One sender thread writes frames whole, one reader thread reads them,
 * and the listener hears of each frame on the transport's executor.
 */
public abstract class SocketBasedTransport extends AbstractTransport implements IosConnectionListener {
    public static final Logger3 logger = Logger3.forClass("com/google/android/apps/pixelmigrate/migrate/service/transport/SocketBasedTransport");

    static final int FRAME_PACKET = 1;
    static final int FRAME_STREAM_DATA = 2;
    static final int FRAME_STREAM_END = 3;
    static final int FRAME_STREAM_FAILED = 4;
    static final int HEADER_SIZE = 13;
    /** Streams are sent in chunks of this many bytes. */
    static final int CHUNK_SIZE = 64 * 1024;

    /** Writes frames one at a time, in submission order. */
    public final ExecutorService sendExecutor = Executors.newSingleThreadExecutor();
    /** Handles received frames one at a time, in the order they came (a stream's data before its end). */
    private final ExecutorService frameExecutor = Executors.newSingleThreadExecutor();
    private final AtomicLong nextPayloadId = new AtomicLong(1);
    /** Incoming streams by payload id; filled on the frame executor, drained at shutdown. */
    private final Map<Long, IncomingStream> incomingStreams = new java.util.concurrent.ConcurrentHashMap<>();
    protected volatile ConnectCallback connection;
    private Thread readerThread;

    protected SocketBasedTransport(TransportListener listener, ExecutorService executor, TargetSideLogger transferLogger) {
        super(listener, executor, transferLogger);
    }

    /** Starts reading and writing over connection; the connection result then goes to the listener. */
    protected final void start(ConnectCallback connection) {
        this.connection = connection;
        connection.addListener(this);
        this.readerThread = new Thread(this::readLoop, getClass().getSimpleName() + "-reader");
        this.readerThread.setDaemon(true);
        this.readerThread.start();
        this.transportExecutor.execute(CallableWrapper.wrap(new TaskDispatcher2(this, 12)));
    }

    /** Hook for each frame received (the iPhone transport restarts its heartbeat). */
    protected void onFrameReceived() {
    }

    @Override
    public void sendPacket(byte[] bytes) {
        sendFrames(new ByteArrayInputStream(bytes), new StreamErrorListener(this, 2), true);
    }

    @Override
    public void sendStream(InputStream stream, PayloadCallback callback) {
        sendFrames(stream, callback, false);
    }

    private void sendFrames(InputStream stream, PayloadCallback callback, boolean packet) {
        if (isShutdown() || this.connection == null) {
            logger.atWarning().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/SocketBasedTransport", "send", 0, "SocketBasedTransport.java").log("Not connected, dropping %s.", packet ? "packet" : "stream");
            // A packet after the link is gone is only dropped (its sender's error path, which sends an error packet,
            // would come back here); a stream's sender hears that it failed.
            if (!packet) {
                notify(callback, 4, null);
            }
            return;
        }
        long payloadId = this.nextPayloadId.getAndIncrement();
        this.sendExecutor.execute(() -> writeFrames(payloadId, stream, callback, packet));
    }

    /** Runs on the sender thread. A packet goes as one frame, a stream as data frames and an end. */
    private void writeFrames(long payloadId, InputStream stream, PayloadCallback callback, boolean packet) {
        ConnectCallback connection = this.connection;
        long sent = 0;
        try {
            if (packet) {
                byte[] bytes = readAll(stream);
                connection.write(frame(FRAME_PACKET, payloadId, bytes, bytes.length));
                sent = bytes.length;
            } else {
                byte[] chunk = new byte[CHUNK_SIZE];
                int read;
                while ((read = stream.read(chunk)) != -1) {
                    if (read == 0) {
                        continue;
                    }
                    connection.write(frame(FRAME_STREAM_DATA, payloadId, chunk, read));
                    sent += read;
                    notify(callback, 1, sent);
                }
                connection.write(frame(FRAME_STREAM_END, payloadId, chunk, 0));
            }
            notify(callback, 2, sent);
        } catch (IOException e) {
            // The stream to send could not be read: the peer is told to drop what it got so far.
            logger.atWarning().withCause(e).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/SocketBasedTransport", "sendStream", 0, "SocketBasedTransport.java").log("Failed reading the stream to send (id=%d).", payloadId);
            try {
                connection.write(frame(FRAME_STREAM_FAILED, payloadId, new byte[0], 0));
            } catch (ConnectionException ignored) {
                // The connection failure shows up on the reader too.
            }
            notify(callback, 4, sent);
        } catch (ConnectionException e) {
            logger.atWarning().withCause(e).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/SocketBasedTransport", "sendStream", 0, "SocketBasedTransport.java").log("Failed writing to the connection (id=%d).", payloadId);
            notify(callback, 4, sent);
            this.transportExecutor.execute(CallableWrapper.wrap(new TaskDispatcher2(this, 7)));
        } finally {
            try {
                stream.close();
            } catch (IOException ignored) {
                // Nothing more to read from it.
            }
        }
    }

    private void notify(PayloadCallback callback, int status, Long bytes) {
        if (callback != null) {
            TransportEvent event = new TransportEvent(bytes);
            this.transportExecutor.execute(CallableWrapper.wrap(() -> callback.notifyEvent(status, event)));
        }
    }

    static ByteBuffer frame(int kind, long payloadId, byte[] body, int length) {
        ByteBuffer buffer = ByteBuffer.allocate(HEADER_SIZE + length);
        buffer.put((byte) kind).putLong(payloadId).putInt(length).put(body, 0, length);
        buffer.flip();
        return buffer;
    }

    private static byte[] readAll(InputStream stream) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = stream.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    /** Runs on the reader thread until the connection fails or the transport shuts down. */
    private void readLoop() {
        ConnectCallback connection = this.connection;
        try {
            while (!isShutdown()) {
                ByteBuffer header = connection.read(HEADER_SIZE);
                int kind = header.get();
                long payloadId = header.getLong();
                int length = header.getInt();
                if (length < 0) {
                    throw new ConnectionException("Bad frame length " + length);
                }
                byte[] body = new byte[length];
                if (length > 0) {
                    connection.read(length).get(body);
                }
                this.frameExecutor.execute(CallableWrapper.wrap(() -> onFrame(kind, payloadId, body)));
            }
        } catch (ConnectionException | RuntimeException e) {
            if (!isShutdown()) {
                logger.atWarning().withCause(e).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/SocketBasedTransport", "readLoop", 0, "SocketBasedTransport.java").log("Connection lost.");
                this.transportExecutor.execute(CallableWrapper.wrap(new TaskDispatcher2(this, 7)));
            }
        }
    }

    /** Runs on the frame executor, in the order the frames came. */
    final void onFrame(int kind, long payloadId, byte[] body) {
        if (isShutdown()) {
            return;
        }
        onFrameReceived();
        switch (kind) {
            case FRAME_PACKET: {
                Packet packet;
                try {
                    packet = ProtoMessage2.parseFrom(Packet.DEFAULT_INSTANCE, body);
                } catch (RuntimeException e) {
                    logger.atSevere().withCause(e).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/SocketBasedTransport", "onPacketReceived", 0, "SocketBasedTransport.java").log("Invalid packet received.");
                    this.listener.onTransportInternalError();
                    return;
                }
                this.listener.onPacketReceived(packet, getTransportType());
                return;
            }
            case FRAME_STREAM_DATA: {
                IncomingStream stream = this.incomingStreams.get(payloadId);
                if (stream == null) {
                    stream = new IncomingStream(this.listener.onStreamReceived(getTransportType(), payloadId));
                    this.incomingStreams.put(payloadId, stream);
                }
                stream.write(payloadId, body);
                return;
            }
            case FRAME_STREAM_END: {
                IncomingStream stream = this.incomingStreams.remove(payloadId);
                if (stream == null) {
                    // An empty stream: nothing came before its end.
                    stream = new IncomingStream(this.listener.onStreamReceived(getTransportType(), payloadId));
                }
                stream.finish(payloadId, 2);
                return;
            }
            case FRAME_STREAM_FAILED: {
                IncomingStream stream = this.incomingStreams.remove(payloadId);
                if (stream != null) {
                    stream.finish(payloadId, 4);
                }
                return;
            }
            default:
                logger.atWarning().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/SocketBasedTransport", "onFrame", 0, "SocketBasedTransport.java").log("Unknown frame kind %d, ignoring.", kind);
        }
    }

    /** The connection shut down under us. */
    @Override
    public final void onShutdown() {
        if (!isShutdown()) {
            this.transportExecutor.execute(CallableWrapper.wrap(new TaskDispatcher2(this, 7)));
        }
    }

    @Override
    protected void doShutdown() {
        // Frames already queued are still written before the connection closes.
        this.sendExecutor.execute(this::closeConnection);
        this.sendExecutor.shutdown();
        this.frameExecutor.shutdown();
        for (Map.Entry<Long, IncomingStream> entry : this.incomingStreams.entrySet()) {
            entry.getValue().finish(entry.getKey(), 4);
        }
        this.incomingStreams.clear();
    }

    @Override
    protected void doShutdownWithLastPacket(byte[] lastPacket) {
        if (this.connection != null) {
            long payloadId = this.nextPayloadId.getAndIncrement();
            this.sendExecutor.execute(() -> writeFrames(payloadId, new ByteArrayInputStream(lastPacket), null, true));
        }
        doShutdown();
    }

    private void closeConnection() {
        ConnectCallback connection = this.connection;
        if (connection != null) {
            connection.shutdown();
        }
        if (this.readerThread != null) {
            this.readerThread.interrupt();
        }
    }

    /** One stream being received: its bytes go to the expectation's output stream. */
    private final class IncomingStream {
        private final StreamExpectation expectation;
        private long received;
        private boolean failed;

        IncomingStream(StreamExpectation expectation) {
            this.expectation = expectation;
        }

        void write(long payloadId, byte[] body) {
            if (this.expectation == null || this.failed) {
                return;
            }
            try {
                OutputStream out = this.expectation.getOutputStream();
                out.write(body);
                this.received += body.length;
                this.expectation.onUpdate(1, new TransportEvent(this.received));
            } catch (IOException e) {
                logger.atSevere().withCause(e).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/SocketBasedTransport", "onStreamData", 0, "SocketBasedTransport.java").log("Failed to copy received bytes from stream payload (id=%d).", payloadId);
                this.failed = true;
                this.expectation.onUpdate(4, new TransportEvent(this.received));
            }
        }

        void finish(long payloadId, int status) {
            if (this.expectation == null) {
                logger.atWarning().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/SocketBasedTransport", "onStreamEnd", 0, "SocketBasedTransport.java").log("No expectation for stream payload (id=%d), dropped.", payloadId);
                return;
            }
            if (this.failed) {
                return;
            }
            this.expectation.onUpdate(status, new TransportEvent(this.received));
        }
    }
}
