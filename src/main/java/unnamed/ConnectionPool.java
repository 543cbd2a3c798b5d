package unnamed;

import java.util.Collection;
import java.util.HashMap;

/** Holds the TCP connections opened over one device link */
public final class ConnectionPool {
  public final Object lock = new Object();
  public final HashMap<Integer, TcpConnection> connections = new HashMap<>();
  public final MuxClient handler;
  public TcpConnection activeConnection;
  public int counter;

  /** Connect clients to a single device */
  public ConnectionPool(MuxClient muxClient) {
    handler = muxClient;
  }

  /**
   * TlsException from one connection does not stop the rest from closing. The transport shuts down
   * only after the loop finishes.
   */
  public final void closeAll() {
    synchronized (lock) {
        for (TcpConnection connection : connections.values()) {
            try {
                connection.close();
            } catch (TlsException ignored) {
                // Keep closing the remaining connections
            }
        }
    }
    handler.transport.shutdown();
  }
}
