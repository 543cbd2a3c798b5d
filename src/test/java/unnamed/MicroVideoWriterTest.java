package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The first commit's MicroVideoWriter making a HEIC still into a motion photo (as LivePhotoRestore does). */
public class MicroVideoWriterTest {
    private static final byte[] IMAGE = "IMG!".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] OLD_XMP = "OLDX".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] VIDEO = "moov-and-frames".getBytes(StandardCharsets.US_ASCII);

    private interface Body {
        void write(DataOutputStream out) throws IOException;
    }

    private static void box(DataOutputStream out, String type, Body body) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        body.write(new DataOutputStream(bytes));
        out.writeInt(8 + bytes.size());
        out.writeBytes(type);
        out.write(bytes.toByteArray());
    }

    /**
     * ftyp, then meta (iinf with the image item 1 and, if asked, an XMP item 2; iloc v1 placing them in
     * mdat; an empty iref), then mdat.
     */
    private static byte[] heic(boolean withXmp) throws IOException {
        int dataStart = withXmp ? 172 : 115;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        box(out, "ftyp", o -> { o.writeBytes("heic"); o.writeInt(0); });
        box(out, "meta", meta -> {
            meta.writeInt(0);
            box(meta, "iinf", iinf -> {
                iinf.writeInt(0);
                iinf.writeShort(withXmp ? 2 : 1);
                box(iinf, "infe", infe -> {
                    infe.writeInt(0x02000000);
                    infe.writeShort(1);
                    infe.writeShort(0);
                    infe.writeBytes("hvc1");
                    infe.write(0);
                });
                if (withXmp) {
                    box(iinf, "infe", infe -> {
                        infe.writeInt(0x02000000);
                        infe.writeShort(2);
                        infe.writeShort(0);
                        infe.writeBytes("mime");
                        infe.write(0);
                        infe.writeBytes("application/rdf+xml");
                        infe.write(0);
                    });
                }
            });
            box(meta, "iloc", iloc -> {
                iloc.writeInt(0x01000000);
                iloc.write(0x44);
                iloc.write(0x00);
                iloc.writeShort(withXmp ? 2 : 1);
                for (int item = 1; item <= (withXmp ? 2 : 1); item++) {
                    iloc.writeShort(item);
                    iloc.writeShort(0);
                    iloc.writeShort(0);
                    iloc.writeShort(1);
                    iloc.writeInt(dataStart + (item - 1) * IMAGE.length);
                    iloc.writeInt(IMAGE.length);
                }
            });
            box(meta, "iref", iref -> iref.writeInt(0));
        });
        box(out, "mdat", mdat -> {
            mdat.write(IMAGE);
            if (withXmp) {
                mdat.write(OLD_XMP);
            }
        });
        return bytes.toByteArray();
    }

    private static byte[] inject(byte[] original) {
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        MicroVideoWriter.injectXmpIntoHeic(new DataOutputStream(written), original, VIDEO.length, new ByteArrayInputStream(VIDEO));
        return written.toByteArray();
    }

    private static <T> T find(List boxes, Class<T> type) {
        for (Object box : boxes) {
            if (type.isInstance(box)) {
                return type.cast(box);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void heicGetsTheMotionPhotoXmpAsANewItemAndTheVideoAfterIt() throws IOException {
        byte[] original = heic(false);
        assertEquals(119, original.length);
        byte[] result = inject(original);

        List boxes = MicroVideoWriter.readBoxes(ByteBuffer.wrap(result));
        MetaBox2 meta = find(boxes, MetaBox2.class);
        ItemInfoBox info = find(meta.children, ItemInfoBox.class);
        assertEquals(2, info.entries.size());
        assertEquals(2, ((ItemInfoEntry) info.entries.get(1)).itemId);
        ItemLocationBox locations = find(meta.children, ItemLocationBox.class);
        assertEquals(2, locations.count());

        // The meta box grew by the new entry (41) and location (16), so the image moved by 57 bytes.
        ItemExtent image = locations.items[0].extents[0];
        assertEquals(115 + 57, image.offset);
        assertArrayEquals(IMAGE, Arrays.copyOfRange(result, image.offset, image.offset + IMAGE.length));

        ItemLocation xmp = locations.items[1];
        assertEquals(2, xmp.itemId);
        ItemExtent xmpExtent = xmp.extents[0];
        String xmpText = new String(result, xmpExtent.offset, xmpExtent.length, StandardCharsets.UTF_8);
        assertTrue(xmpText.startsWith("<x:xmpmeta"));
        assertTrue(xmpText.contains("Item:Length=\"" + VIDEO.length + "\""));
        HeifDataBox mdat = find(boxes, HeifDataBox.class);
        assertEquals(xmpExtent.offset + xmpExtent.length, mdat.header.end);

        ByteBuffer tail = ByteBuffer.wrap(result, mdat.header.end, result.length - mdat.header.end);
        assertEquals(VIDEO.length + 8, tail.getInt());
        assertArrayEquals(VIDEO, Arrays.copyOfRange(result, result.length - VIDEO.length, result.length));
    }

    @Test
    public void anXmpItemAlreadyThereKeepsItsDataUnderANewIdThatDescribesIt() throws IOException {
        byte[] original = heic(true);
        assertEquals(180, original.length);
        byte[] result = inject(original);

        List boxes = MicroVideoWriter.readBoxes(ByteBuffer.wrap(result));
        MetaBox2 meta = find(boxes, MetaBox2.class);
        ItemLocationBox locations = find(meta.children, ItemLocationBox.class);
        assertEquals(3, locations.count());
        // Growth: the new entry (41), one more location (16) and the reference 3 -> 2 (14).
        ItemExtent image = locations.items[0].extents[0];
        assertEquals(172 + 71, image.offset);
        ItemLocation moved = locations.items[2];
        assertEquals(3, moved.itemId);
        assertArrayEquals(OLD_XMP, Arrays.copyOfRange(result, moved.extents[0].offset, moved.extents[0].offset + OLD_XMP.length));
        ItemExtent xmp = locations.items[1].extents[0];
        assertEquals(2, locations.items[1].itemId);
        assertTrue(new String(result, xmp.offset, xmp.length, StandardCharsets.UTF_8).startsWith("<x:xmpmeta"));

        ItemReferenceBox references = find(meta.children, ItemReferenceBox.class);
        ByteBuffer reference = ByteBuffer.wrap(result, references.header.start + 12, 14);
        assertEquals(14, reference.getInt());
        assertEquals(0x63647363, reference.getInt());
        assertEquals(3, reference.getShort());
        assertEquals(1, reference.getShort());
        assertEquals(2, reference.getShort());
    }
}
