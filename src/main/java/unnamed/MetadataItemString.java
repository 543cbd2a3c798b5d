package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.StandardCharsets;

/**
 * An item of the iTunes-style "ilst" list (album, artist, title, year...) that holds text: one
 * "data" child with a type indicator (1 = UTF-8), a locale, and the value.
 */
public final class MetadataItemString extends Mp4Box {
    static final int DATA_HEADER = 16;
    public String value = "";

    public MetadataItemString(String type) {
        super(type);
    }

    /** Returns the value bytes of the "data" child of an item's payload, or null when it has none. */
    static byte[] readData(Mp4FileSource source, long offset, long payloadSize) throws IOException {
        ByteBuffer in = source.read(offset, (int) payloadSize);
        while (in.remaining() >= DATA_HEADER) {
            int start = in.position();
            int size = in.getInt();
            byte[] type = new byte[4];
            in.get(type);
            if (size < 8 || size > in.remaining() + 8) {
                break;
            }
            if ("data".equals(new String(type, StandardCharsets.ISO_8859_1)) && size >= DATA_HEADER) {
                in.position(start + DATA_HEADER);
                byte[] value = new byte[size - DATA_HEADER];
                in.get(value);
                return value;
            }
            in.position(start + size);
        }
        return null;
    }

    /** Writes a "data" child holding value, with the given type indicator and no locale. */
    static void writeData(WritableByteChannel channel, int typeIndicator, byte[] value) throws IOException {
        ByteBuffer out = ByteBuffer.allocate(DATA_HEADER + value.length);
        out.putInt(DATA_HEADER + value.length);
        out.put("data".getBytes(StandardCharsets.ISO_8859_1));
        out.putInt(typeIndicator);
        out.putInt(0);
        out.put(value);
        out.flip();
        writeFully(channel, out);
    }

    @Override
    void parse(Mp4FileSource source, long offset, long payloadSize, AbstractBoxFactory factory) throws IOException {
        byte[] data = readData(source, offset, payloadSize);
        value = data == null ? "" : new String(data, StandardCharsets.UTF_8);
    }

    @Override
    long getPayloadSize() {
        return DATA_HEADER + value.getBytes(StandardCharsets.UTF_8).length;
    }

    @Override
    void writePayload(WritableByteChannel channel) throws IOException {
        writeData(channel, 1, value.getBytes(StandardCharsets.UTF_8));
    }
}
