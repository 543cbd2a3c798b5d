package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/** The connection to an iPhone over a Wi-Fi TCP socket that the iPhone opened to this device. */
public final class WifiSocketHandler extends ConnectCallback {
    private final Socket socket;
    private final AtomicBoolean closed = new AtomicBoolean(false);

    public WifiSocketHandler(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void cancel() {
        shutdown();
    }

    @Override
    public final void shutdown() {
        if (!this.closed.compareAndSet(false, true)) {
            return;
        }
        try {
            this.socket.close();
        } catch (IOException ignored) {
            // Closed either way.
        }
        notifyShutdown();
    }

    @Override
    public final void write(ByteBuffer buffer) throws ConnectionException {
        try {
            OutputStream out = this.socket.getOutputStream();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            out.write(bytes);
            out.flush();
        } catch (IOException e) {
            throw new ConnectionException("Wi-Fi socket write failed", e);
        }
    }

    @Override
    public final ByteBuffer read(int length) throws ConnectionException {
        try {
            byte[] bytes = new byte[length];
            new DataInputStream(this.socket.getInputStream()).readFully(bytes);
            return ByteBuffer.wrap(bytes);
        } catch (IOException e) {
            throw new ConnectionException("Wi-Fi socket read failed", e);
        }
    }
}
