package unnamed;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

/** The "mdat" box: the media samples, copied from the file and never held in memory. */
public final class MediaDataBox extends GenericBox {
    private final long initialSize;
    private boolean parsed;

    /** initialSize is the payload size of a box that has not been read from a file. */
    public MediaDataBox(long initialSize) {
        super("mdat");
        this.initialSize = initialSize;
    }

    @Override
    void parse(Mp4FileSource source, long offset, long payloadSize, AbstractBoxFactory factory) {
        super.parse(source, offset, payloadSize, factory);
        parsed = true;
    }

    @Override
    long getPayloadSize() {
        return parsed ? super.getPayloadSize() : initialSize;
    }

    @Override
    void writePayload(WritableByteChannel channel) throws IOException {
        if (parsed) {
            super.writePayload(channel);
        } else {
            java.nio.ByteBuffer zeros = java.nio.ByteBuffer.allocate((int) Math.min(initialSize, 8192));
            for (long remaining = initialSize; remaining > 0; remaining -= zeros.limit()) {
                zeros.clear();
                zeros.limit((int) Math.min(remaining, zeros.capacity()));
                Mp4Box.writeFully(channel, zeros);
            }
        }
    }
}
