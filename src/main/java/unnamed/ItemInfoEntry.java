package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * An "infe" box: one item of a HEIF file, its id, its type (a four-character code such as "Exif")
 * and, for a "mime" item, its content type.
 */
public final class ItemInfoEntry extends PrimaryItemBox {
    public final int itemId;
    public final String itemType;
    public final String contentType;

    public ItemInfoEntry(BoxHeader header, ByteBuffer content) throws IOException {
        super(header);
        int version = content.get() & 255;
        content.position(content.position() + 3);
        String type = null;
        String mime = null;
        if (version >= 2) {
            itemId = version == 2 ? (char) content.getShort() : content.getInt();
            content.getShort();
            type = new String(MicroVideoWriter.readBytes(content, 4), StandardCharsets.US_ASCII);
            MicroVideoWriter.readCString(content);
            if (type.equals("mime") && content.hasRemaining()) {
                mime = MicroVideoWriter.readCString(content);
            }
        } else {
            itemId = (char) content.getShort();
            content.getShort();
            MicroVideoWriter.readCString(content);
            if (content.hasRemaining()) {
                mime = MicroVideoWriter.readCString(content);
            }
        }
        this.itemType = type;
        this.contentType = mime;
    }
}
