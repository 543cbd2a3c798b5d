package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

/** The "stco" box: the file offset of each chunk of a track, in 32 bits. */
public class ChunkOffsetBox extends Mp4Box {
    private final int entrySize;
    private int versionAndFlags;
    /** Moving the media data moves these offsets with it. */
    public long[] chunkOffsets = new long[0];

    public ChunkOffsetBox() {
        this("stco", 4);
    }

    ChunkOffsetBox(String type, int entrySize) {
        super(type);
        this.entrySize = entrySize;
    }

    @Override
    void parse(Mp4FileSource source, long offset, long payloadSize, AbstractBoxFactory factory) throws IOException {
        ByteBuffer in = source.read(offset, (int) payloadSize);
        versionAndFlags = in.getInt();
        chunkOffsets = new long[in.getInt()];
        for (int i = 0; i < chunkOffsets.length; i++) {
            chunkOffsets[i] = entrySize == 8 ? in.getLong() : in.getInt() & 0xFFFFFFFFL;
        }
    }

    @Override
    long getPayloadSize() {
        return 8L + (long) entrySize * chunkOffsets.length;
    }

    @Override
    void writePayload(WritableByteChannel channel) throws IOException {
        ByteBuffer out = ByteBuffer.allocate((int) getPayloadSize());
        out.putInt(versionAndFlags);
        out.putInt(chunkOffsets.length);
        for (long chunkOffset : chunkOffsets) {
            if (entrySize == 8) {
                out.putLong(chunkOffset);
            } else {
                out.putInt((int) chunkOffset);
            }
        }
        out.flip();
        writeFully(channel, out);
    }
}
