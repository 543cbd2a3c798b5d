package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.Date;

/**
 * The "mvhd" box. Version 0 keeps its times and duration in 32 bits, version 1 in 64; times count
 * seconds from 1904-01-01 UTC.
 */
public final class MovieHeaderBox extends Mp4Box {
    /** Seconds from 1904-01-01 to 1970-01-01. */
    private static final long EPOCH_1904_OFFSET = 2082844800L;

    private int version;
    private int flags;
    public Date creationTime = new Date(-EPOCH_1904_OFFSET * 1000L);
    public Date modificationTime = new Date(-EPOCH_1904_OFFSET * 1000L);
    private int timescale;
    private long duration;
    /** Rate, volume, matrix, pre-defined fields and next track id, kept as read. */
    private byte[] rest = new byte[80];

    public MovieHeaderBox() {
        super("mvhd");
    }

    /** Switches to version 1, which holds times past 2040; the box grows by 12 bytes. */
    public void useLongTimestamps() {
        version = 1;
    }

    @Override
    void parse(Mp4FileSource source, long offset, long payloadSize, AbstractBoxFactory factory) throws IOException {
        ByteBuffer in = source.read(offset, (int) payloadSize);
        int versionAndFlags = in.getInt();
        version = versionAndFlags >>> 24;
        flags = versionAndFlags & 0xFFFFFF;
        if (version == 1) {
            creationTime = toDate(in.getLong());
            modificationTime = toDate(in.getLong());
            timescale = in.getInt();
            duration = in.getLong();
        } else {
            creationTime = toDate(in.getInt() & 0xFFFFFFFFL);
            modificationTime = toDate(in.getInt() & 0xFFFFFFFFL);
            timescale = in.getInt();
            duration = in.getInt() & 0xFFFFFFFFL;
        }
        rest = new byte[in.remaining()];
        in.get(rest);
    }

    @Override
    long getPayloadSize() {
        return 4 + (version == 1 ? 28 : 16) + rest.length;
    }

    @Override
    void writePayload(WritableByteChannel channel) throws IOException {
        ByteBuffer out = ByteBuffer.allocate((int) getPayloadSize());
        out.putInt(version << 24 | flags);
        if (version == 1) {
            out.putLong(toSeconds(creationTime));
            out.putLong(toSeconds(modificationTime));
            out.putInt(timescale);
            out.putLong(duration);
        } else {
            out.putInt((int) toSeconds(creationTime));
            out.putInt((int) toSeconds(modificationTime));
            out.putInt(timescale);
            out.putInt((int) duration);
        }
        out.put(rest);
        out.flip();
        writeFully(channel, out);
    }

    private static Date toDate(long seconds1904) {
        return new Date((seconds1904 - EPOCH_1904_OFFSET) * 1000L);
    }

    private static long toSeconds(Date date) {
        return date.getTime() / 1000L + EPOCH_1904_OFFSET;
    }
}
