package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The open connections to one iOS device over its mux client: the readers by connection id, the
 * channels by channel id with the last looked-up channel cached, and the connection read last.
 * Callers hold {@link #lock} while they use any of it.
 */
public final class BufferRegistry {
  public final Object lock = new Object();
  /** The device's mux client; new readers open their connections on it. */
  public final MuxClient channel;
  public final Map<Integer, BufferReader> readers = new HashMap<>();
  public final Map<Integer, BufferChannel> channels = new HashMap<>();
  public BufferChannel cachedChannel;
  public int cachedChannelId = -1;
  public int activeConnectionId = -1;
  public BufferReader activeReader;

  public BufferRegistry(MuxClient channel) {
    this.channel = channel;
  }

  /** After a read timed out: forgets every reader and channel, so the next step opens afresh. */
  public void reset() {
    synchronized (lock) {
      readers.clear();
      channels.clear();
      cachedChannel = null;
      cachedChannelId = -1;
      activeReader = null;
      activeConnectionId = -1;
    }
  }
}
