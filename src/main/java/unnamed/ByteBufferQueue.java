/*
 * Synchronized FIFO byte queue built from fixed-size heap buffers: write appends bytes into the
 * buffer at writeIndex, adding a new one when it fills, and drainInto copies out exactly the
 * requested count or nothing. Buffers before writeIndex are flipped for reading, while the one at
 * writeIndex stays in write mode. After release empties the list, both methods throw with code 1.
 * Each change wakes waiting threads.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ByteBufferQueue {
    private static final Logger log = new AndroidLogTag("Ios", "ByteBufferList");
    private long available;
    private final ArrayList<ByteBuffer> buffers = new ArrayList<>(10);
    private int writeIndex;

    public ByteBufferQueue() {
        buffers.add(ByteBuffers.allocate());
        this.writeIndex = 0;
    }

    /**
     * Narrows src's limit so that put copies exactly limit bytes, then restores it; dst must have
     * that much room.
     */
    private static void transfer(ByteBuffer src, ByteBuffer dst, int limit) {
        int oldLimit = src.limit();
        ((Buffer) src).limit(src.position() + limit);
        dst.put(src);
        ((Buffer) src).limit(oldLimit);
    }

    public final synchronized long drainInto(ByteBuffer buffer, long length) {
        long read = 0;

        if (buffers.isEmpty()) {
            throw new ByteBufferException("releaseBuffer called, cannot use this collection", 1);
        }
        if (length > buffer.capacity()) {
            log.warn("More bytes requested(%d) than capacity provided(%d). Capping.", Long.valueOf(length), Integer.valueOf(buffer.capacity()));
            length = buffer.capacity();
        }
        ((Buffer) buffer).clear();

        // All or nothing: with 100 bytes available and 200 requested, the destination is returned
        // empty and 0 is returned.
        if (this.available < length) {
            ((Buffer) buffer).flip();
            return 0;
        }
        do {
            ByteBuffer head = buffers.get(0);
            // The head is still being written, so it is switched to read mode, drained, then
            // compacted back to write mode.
            if (writeIndex == 0) {
                ((Buffer) head).limit(head.position());
                ((Buffer) head).position(0);
                int min = (int) Math.min(length - read, (long) head.remaining());
                transfer(head, buffer, min);
                read += (long) min;
                head.compact();
            } else {
                int min = (int) Math.min(length - read, (long) head.remaining());
                transfer(head, buffer, min);
                read += (long) min;
                // A flipped head that is fully read is dropped, shifting writeIndex down with the
                // list.
                if (!head.hasRemaining()) {
                    buffers.remove(0);
                    writeIndex--;
                }
            }
        } while (read < length);

        this.available -= length;
        ((Buffer) buffer).flip();
        notifyAll();
        return length;
    }

    public final synchronized void write(ByteBuffer buffer) {
        if (buffers.isEmpty()) {
            throw new ByteBufferException("releaseBuffer called, cannot use this collection", 1);
        }
        this.available += buffer.remaining();
        do {
            ByteBuffer head = buffers.get(this.writeIndex);
            // Only a strictly smaller input stays in the current buffer; an exact fit fills it,
            // flips it and opens a new one.
            if (buffer.remaining() < head.remaining()) {
                transfer(buffer, head, buffer.remaining());
                continue;
            } else {
                transfer(buffer, head, head.remaining());
                ((Buffer) head).flip();
                writeIndex++;
                if (buffers.size() <= this.writeIndex) {
                    buffers.add(ByteBuffers.allocate());
                }
            }

        } while (buffer.hasRemaining());

        notifyAll();
    }

    public final synchronized void release() {
        while (!buffers.isEmpty()) {
            ByteBuffer buffer = buffers.get(0);
            buffers.remove(0);
        }
        notifyAll();
    }

    public final synchronized long getAvailable() {
        return available;
    }
}
