package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * An "iloc" box: where each item of a HEIF file has its data. It is written anew: its items (with
 * offsets moved by sizeDelta where they lie behind metaStart), then newItem if one was added.
 */
public final class ItemLocationBox extends PrimaryItemBox {
    private final int version;
    private final int flags;
    private final int offsetSize;
    private final int lengthSize;
    private final int baseOffsetSize;
    private final int indexSize;
    public ItemLocation[] items;
    public ItemLocation newItem;
    /** Start of the meta box that holds this box; data behind it moves when the meta box grows. */
    public int metaStart;
    /** How many bytes the meta box grows by, when it lies before the data. */
    public int sizeDelta;

    public ItemLocationBox(BoxHeader header, ByteBuffer content) throws IOException {
        super(header);
        int versionAndFlags = content.getInt();
        version = versionAndFlags >>> 24;
        flags = versionAndFlags & 0xFFFFFF;
        int sizes = content.get() & 255;
        offsetSize = sizes >> 4;
        lengthSize = sizes & 15;
        int sizes2 = content.get() & 255;
        baseOffsetSize = sizes2 >> 4;
        indexSize = version == 0 ? 0 : sizes2 & 15;
        int itemCount = version < 2 ? (char) content.getShort() : content.getInt();
        items = new ItemLocation[itemCount];
        for (int i = 0; i < itemCount; i++) {
            int itemId = version < 2 ? (char) content.getShort() : content.getInt();
            int constructionMethod = version == 0 ? 0 : content.getShort() & 15;
            int dataReferenceIndex = (char) content.getShort();
            int baseOffset = MicroVideoWriter.readSizedInt(content, baseOffsetSize);
            ItemLocation location = new ItemLocation(this, itemId, constructionMethod, dataReferenceIndex, baseOffset);
            int extentCount = (char) content.getShort();
            ItemExtent[] extents = new ItemExtent[extentCount];
            for (int j = 0; j < extentCount; j++) {
                int index = MicroVideoWriter.readSizedInt(content, indexSize);
                int offset = MicroVideoWriter.readSizedInt(content, offsetSize);
                int length = MicroVideoWriter.readSizedInt(content, lengthSize);
                extents[j] = new ItemExtent(location, index, offset, length);
            }
            location.extents = extents;
            items[i] = location;
        }
    }

    /** How many items the box lists. */
    public int count() {
        return items.length;
    }

    /** Bytes one added item with one extent takes. */
    public int addedSize() {
        return itemSize(1);
    }

    /** Bytes the box grows by when written: its items as they are now, and newItem. */
    @Override
    public int size() {
        int written = 4 + 2 + (version < 2 ? 2 : 4);
        for (ItemLocation item : items) {
            written += itemSize(item.extents.length);
        }
        if (newItem != null) {
            written += itemSize(newItem.extents.length);
        }
        return written - (header.end - header.start - header.headerSize);
    }

    private int itemSize(int extentCount) {
        int idSize = version < 2 ? 2 : 4;
        return idSize + (version == 0 ? 0 : 2) + 2 + baseOffsetSize + 2
                + extentCount * (indexSize + offsetSize + lengthSize);
    }

    /**
     * A new item whose data is the length bytes at offset in the file: the offset goes into the base
     * offset when the box stores one, else into its one extent.
     */
    public ItemLocation createItem(int itemId, int offset, int length) {
        ItemLocation location = new ItemLocation(this, itemId, 0, 0, baseOffsetSize > 0 ? offset : 0);
        location.extents = new ItemExtent[] {new ItemExtent(location, 0, baseOffsetSize > 0 ? 0 : offset, length)};
        return location;
    }

    @Override
    void writeContent(OutputCursor cursor, DataOutputStream out) throws IOException {
        out.writeInt(version << 24 | flags);
        out.write(offsetSize << 4 | lengthSize);
        out.write(baseOffsetSize << 4 | indexSize);
        int itemCount = items.length + (newItem == null ? 0 : 1);
        MicroVideoWriter.writeSizedInt(out, version < 2 ? 2 : 4, itemCount);
        for (ItemLocation item : items) {
            writeItem(out, item);
        }
        if (newItem != null) {
            writeItem(out, newItem);
        }
        cursor.position = header.end;
    }

    private void writeItem(DataOutputStream out, ItemLocation item) throws IOException {
        MicroVideoWriter.writeSizedInt(out, version < 2 ? 2 : 4, item.itemId);
        if (version != 0) {
            out.writeShort(item.constructionMethod);
        }
        out.writeShort(item.dataReferenceIndex);
        MicroVideoWriter.writeSizedInt(out, baseOffsetSize, item.baseOffset);
        out.writeShort(item.extents.length);
        for (ItemExtent extent : item.extents) {
            MicroVideoWriter.writeSizedInt(out, indexSize, extent.index);
            MicroVideoWriter.writeSizedInt(out, offsetSize, extent.offset);
            MicroVideoWriter.writeSizedInt(out, lengthSize, extent.length);
        }
    }
}
