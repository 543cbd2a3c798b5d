package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.WritableByteChannel;

/** The bytes of an MP4 file, read at absolute positions of its channel. */
public final class Mp4FileSource {
    private final FileChannel channel;

    public Mp4FileSource(FileChannel channel) {
        this.channel = channel;
    }

    public long size() throws IOException {
        return channel.size();
    }

    /** Reads exactly length bytes at position; the buffer comes back ready to read. */
    public ByteBuffer read(long position, int length) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(length);
        while (buffer.hasRemaining()) {
            if (channel.read(buffer, position + buffer.position()) < 0) {
                throw new EOFException("MP4 data ends at " + (position + buffer.position()));
            }
        }
        buffer.flip();
        return buffer;
    }

    /** Copies count bytes at position to target. */
    void copyTo(long position, long count, WritableByteChannel target) throws IOException {
        long done = 0;
        while (done < count) {
            long n = channel.transferTo(position + done, count - done, target);
            if (n <= 0) {
                throw new EOFException("MP4 data ends at " + (position + done));
            }
            done += n;
        }
    }
}
