package unnamed;

import java.nio.ByteBuffer;
import java.util.function.Consumer;

// guess: one unit of work for SocketSender (TaskRunnable kinds 4 and 5): bytes to write, or a
// length to read with the consumer that takes the bytes read. The class is in no file.
public final class SocketRequest {
    /** The bytes to write; null for a read. */
    public final ByteBuffer data;
    /** How many bytes a read takes. */
    public final int length;
    /** Takes the bytes of a read; null for a write. */
    public final Consumer<ByteBuffer> onRead;

    public SocketRequest(ByteBuffer data) {
        this.data = data;
        this.length = data.remaining();
        this.onRead = null;
    }

    public SocketRequest(int length, Consumer<ByteBuffer> onRead) {
        this.data = null;
        this.length = length;
        this.onRead = onRead;
    }
}
