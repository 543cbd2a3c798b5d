package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.StandardCharsets;

/**
 * One box of an ISO base media file (MP4, MOV, M4A): a 32-bit size, a four-character type and a
 * payload. The size counts the header; a size of 1 puts a 64-bit size after the type.
 */
public abstract class Mp4Box {
    public final String type;

    /** 8, or 16 when the box was read with a 64-bit size; a box is written back in the same form. */
    int headerSize = 8;

    protected Mp4Box(String type) {
        this.type = type;
    }

    /** Reads the payload: payloadSize bytes at offset in source. */
    abstract void parse(Mp4FileSource source, long offset, long payloadSize, AbstractBoxFactory factory) throws IOException;

    abstract long getPayloadSize();

    abstract void writePayload(WritableByteChannel channel) throws IOException;

    public final long getSize() {
        return headerSize + getPayloadSize();
    }

    /** Writes the whole box, header included, at the channel's position. */
    public final void writeTo(WritableByteChannel channel) throws IOException {
        ByteBuffer header = ByteBuffer.allocate(headerSize);
        header.putInt(headerSize == 16 ? 1 : (int) getSize());
        header.put(type.getBytes(StandardCharsets.ISO_8859_1), 0, 4);
        if (headerSize == 16) {
            header.putLong(getSize());
        }
        header.flip();
        writeFully(channel, header);
        writePayload(channel);
    }

    static void writeFully(WritableByteChannel channel, ByteBuffer buffer) throws IOException {
        while (buffer.hasRemaining()) {
            channel.write(buffer);
        }
    }

    @Override
    public String toString() {
        return type + "(" + getSize() + ")";
    }
}
