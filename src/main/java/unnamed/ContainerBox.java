package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.List;

/** A box whose payload is a run of other boxes ("moov", "udta", "ilst"...). */
public class ContainerBox extends Mp4Box {
    private final int prefixSize;
    /** Bytes before the first child; a full box such as "meta" keeps its version and flags here. */
    byte[] prefix = new byte[0];
    private List<Mp4Box> boxes = new ArrayList<>();

    public ContainerBox(String type) {
        this(type, 0);
    }

    ContainerBox(String type, int prefixSize) {
        super(type);
        this.prefixSize = prefixSize;
    }

    public final List<Mp4Box> getBoxes() {
        return boxes;
    }

    @Override
    void parse(Mp4FileSource source, long offset, long payloadSize, AbstractBoxFactory factory) throws IOException {
        int n = (int) Math.min(prefixSize, payloadSize);
        prefix = new byte[n];
        source.read(offset, n).get(prefix);
        boxes = BoxContainer.readBoxes(source, offset + n, offset + payloadSize, factory);
    }

    @Override
    long getPayloadSize() {
        long size = prefix.length;
        for (Mp4Box box : boxes) {
            size += box.getSize();
        }
        return size;
    }

    @Override
    void writePayload(WritableByteChannel channel) throws IOException {
        writeFully(channel, ByteBuffer.wrap(prefix));
        for (Mp4Box box : boxes) {
            box.writeTo(channel);
        }
    }
}
