package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * An "iinf" box: the list of a HEIF file's item entries. An entry added as extraBytes is appended
 * and counted.
 */
public final class ItemInfoBox extends PrimaryItemBox {
    public final List entries = new ArrayList();
    private final int countPosition;
    private final int countSize;
    private final int entryCount;

    public ItemInfoBox(BoxHeader header, ByteBuffer content) throws IOException {
        super(header);
        int version = content.get() & 255;
        content.position(content.position() + 3);
        countPosition = content.position();
        countSize = version == 0 ? 2 : 4;
        entryCount = version == 0 ? (char) content.getShort() : content.getInt();
        for (Object box : MicroVideoWriter.readBoxes(content)) {
            if (box instanceof ItemInfoEntry) {
                entries.add(box);
            }
        }
    }

    @Override
    void writeContent(OutputCursor cursor, DataOutputStream out) throws IOException {
        cursor.copyTo(countPosition, out);
        MicroVideoWriter.writeSizedInt(out, countSize, entryCount + (extraBytes == null ? 0 : 1));
        cursor.position = countPosition + countSize;
    }
}
