package unnamed;

import java.io.Serializable;
import java.nio.ByteBuffer;

/** Generic TCP/IP connection multiplexed over MUX channel */
public interface TcpConnection extends Serializable {
    /** Terminate connection */
    public abstract void close();

    /** Return specific port assigned to us */
    public abstract int getSourcePort();

    /** Connect to this service on the device */
    public abstract void connect() throws InterruptedException;

    /** Return true if connection is closed */
    public abstract boolean isClosed();

    /** Receive packets into buffer */
    public abstract long receive(ByteBuffer buffer, long size)
        throws InterruptedException;

    /** Send packets from buffer */
    public abstract void send(ByteBuffer buffer) throws InterruptedException;
}
