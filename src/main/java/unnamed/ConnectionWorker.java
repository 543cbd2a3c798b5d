package unnamed;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;

// guess: CaseFunction kind 13 (which no file creates): writes to and reads from a ConnectCallback
// for the older transport; each message is a 4-byte length then its bytes, and each one read goes
// to the transport. The heartbeat tracker is cancelled when the connection ends. The class is in
// no file.
public final class ConnectionWorker {
    private final BaseTransport transport;
    private final ConnectCallback connection;
    private final ExecutorService executor;
    private final TimeoutTracker tracker;
    private volatile boolean paused;

    public ConnectionWorker(BaseTransport transport, ConnectCallback connection, ExecutorService executor, TimeoutTracker tracker) {
        this.transport = transport;
        this.connection = connection;
        this.executor = executor;
        this.tracker = tracker;
        executor.execute(this::readLoop);
    }

    public final synchronized void write(byte[] message) {
        ByteBuffer buffer = ByteBuffer.allocate(4 + message.length);
        buffer.putInt(message.length).put(message).flip();
        try {
            connection.write(buffer);
        } catch (ConnectionException e) {
            close();
            transport.onInternalError();
        }
    }

    private void readLoop() {
        try {
            while (!paused) {
                int length = connection.read(4).getInt();
                ByteBuffer body = connection.read(length);
                byte[] bytes = new byte[body.remaining()];
                body.get(bytes);
                transport.onStreamReceived(bytes);
            }
        } catch (ConnectionException e) {
            close();
            transport.onDisconnected();
        }
    }

    public final void pause() {
        paused = true;
    }

    public final void close() {
        paused = true;
        tracker.cancel();
        connection.shutdown();
    }
}
