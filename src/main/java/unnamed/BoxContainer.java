package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** A run of boxes read from an MP4 file, in file order. */
public abstract class BoxContainer implements Closeable {
    public abstract List<Mp4Box> getBoxes() throws IOException;

    /** Reads the boxes that lie between start and end; a box of size 0 runs to end. */
    static List<Mp4Box> readBoxes(Mp4FileSource source, long start, long end, AbstractBoxFactory factory) throws IOException {
        List<Mp4Box> boxes = new ArrayList<>();
        long position = start;
        while (end - position >= 8) {
            ByteBuffer header = source.read(position, 8);
            long size = header.getInt() & 0xFFFFFFFFL;
            byte[] typeBytes = new byte[4];
            header.get(typeBytes);
            int headerSize = 8;
            if (size == 1) {
                size = source.read(position + 8, 8).getLong();
                headerSize = 16;
            } else if (size == 0) {
                size = end - position;
            }
            if (size < headerSize || position + size > end) {
                throw new IOException("Bad MP4 box size " + size + " at " + position);
            }
            Mp4Box box = factory.createBox(new String(typeBytes, StandardCharsets.ISO_8859_1));
            box.headerSize = headerSize;
            box.parse(source, position + headerSize, size - headerSize, factory);
            boxes.add(box);
            position += size;
        }
        return boxes;
    }
}
