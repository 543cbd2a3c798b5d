package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.ByteBuffer;

/**
 * In end-to-end test mode the USB cable is a TCP connection to this device's loopback port that
 * the test harness announced; the socket is opened on the first read or write.
 */
public final class E2eConnectCallback extends ConnectCallback {
    public final int port;
    private WifiSocketHandler socket;
    private boolean shutDown;

    public E2eConnectCallback(int port) {
        this.port = port;
    }

    private synchronized WifiSocketHandler socket() throws ConnectionException {
        if (this.shutDown) {
            throw new ConnectionException("E2E connection shut down");
        }
        if (this.socket == null) {
            try {
                this.socket = new WifiSocketHandler(new Socket(InetAddress.getLoopbackAddress(), this.port));
            } catch (IOException e) {
                throw new ConnectionException("E2E connection to port " + this.port + " failed", e);
            }
            this.socket.addListener(this::notifyShutdown);
        }
        return this.socket;
    }

    @Override
    public final void cancel() {
        shutdown();
    }

    @Override
    public final void shutdown() {
        WifiSocketHandler socket;
        synchronized (this) {
            if (this.shutDown) {
                return;
            }
            this.shutDown = true;
            socket = this.socket;
        }
        if (socket != null) {
            socket.shutdown();
        } else {
            notifyShutdown();
        }
    }

    @Override
    public final void write(ByteBuffer buffer) throws ConnectionException {
        socket().write(buffer);
    }

    @Override
    public final ByteBuffer read(int length) throws ConnectionException {
        return socket().read(length);
    }
}
