package unnamed;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;
import java.util.List;

/** The top-level boxes of an MP4 file, read on first use with the given factory. */
public final class Mp4ContainerWriter extends BoxContainer {
    private final Mp4FileSource source;
    private final AbstractBoxFactory factory;
    private List<Mp4Box> boxes;

    public Mp4ContainerWriter(Mp4FileSource source, AbstractBoxFactory factory) {
        this.source = source;
        this.factory = factory;
    }

    @Override
    public List<Mp4Box> getBoxes() throws IOException {
        if (boxes == null) {
            boxes = readBoxes(source, 0, source.size(), factory);
        }
        return boxes;
    }

    /** Writes every top-level box, as now held, to the channel. */
    public void writeTo(WritableByteChannel channel) throws IOException {
        for (Mp4Box box : getBoxes()) {
            box.writeTo(channel);
        }
    }

    @Override
    public void close() {
        boxes = null;
    }
}
