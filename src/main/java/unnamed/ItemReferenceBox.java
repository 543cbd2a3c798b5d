package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * An "iref" box: references between a HEIF file's items. When toItemId is set, one "cdsc" (content
 * describes) reference from fromItemId to toItemId is appended.
 */
public final class ItemReferenceBox extends PrimaryItemBox {
    private static final int CONTENT_DESCRIBES = 0x63647363;
    private final int idSize;
    public int fromItemId;
    public Integer toItemId;

    public ItemReferenceBox(BoxHeader header, ByteBuffer content) {
        super(header);
        int version = content.get() & 255;
        idSize = version == 0 ? 2 : 4;
    }

    @Override
    public int size() {
        return toItemId == null ? 0 : 4 + 4 + idSize + 2 + idSize;
    }

    @Override
    void writeContent(OutputCursor cursor, DataOutputStream out) throws IOException {
        cursor.copyTo(header.end, out);
        if (toItemId != null) {
            out.writeInt(size());
            out.writeInt(CONTENT_DESCRIBES);
            MicroVideoWriter.writeSizedInt(out, idSize, fromItemId);
            out.writeShort(1);
            MicroVideoWriter.writeSizedInt(out, idSize, toItemId.intValue());
        }
    }
}
