package unnamed;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

/** A box kept as it is in the file: its payload is copied from the source when written. */
public class GenericBox extends Mp4Box {
    private Mp4FileSource source;
    private long offset;
    private long payloadSize;

    public GenericBox(String type) {
        super(type);
    }

    @Override
    void parse(Mp4FileSource source, long offset, long payloadSize, AbstractBoxFactory factory) {
        this.source = source;
        this.offset = offset;
        this.payloadSize = payloadSize;
    }

    @Override
    long getPayloadSize() {
        return payloadSize;
    }

    @Override
    void writePayload(WritableByteChannel channel) throws IOException {
        if (payloadSize > 0) {
            source.copyTo(offset, payloadSize, channel);
        }
    }
}
