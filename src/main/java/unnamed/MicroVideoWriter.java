/*
 * Turns a still image plus a video into a motion-photo file: it builds an XMP packet describing a
 * primary image and a trailing video item, puts it into the image, and appends the video stream.
 * For JPEG, injectXmpIntoJpeg walks the marker segments, takes a timestamp from the Exif APP1
 * through ExifReader2, and writes a new APP1 after the last APP1 found. For HEIC,
 * injectXmpIntoHeic parses top-level boxes with readBoxes and edits the iinf, iref and iloc tables
 * and the mdat so the packet is stored as an item. Each box then writes itself through an
 * OutputCursor. Small buffer helpers and protobuf builder setters sit alongside.
 */
package unnamed;
import kotlin.text.Charsets;

import j$.util.DesugarCollections;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class MicroVideoWriter {
    /**
     * Reads an unsigned integer of size bytes in the buffer's order, for sizes 0 to 4; size 0
     * reads nothing and gives 0, other sizes throw. The char casts drop sign extension, so a short
     * 0xFFFF reads as 65535, while size 4 keeps the signed int.
     */
    public static final int readSizedInt(ByteBuffer receiver, int size) throws IOException {
        int length;
        if (size != 0) {
            if (size != 1) {
                if (size != 2) {
                    if (size != 3) {
                        if (size == 4) {
                            length = receiver.getInt();
                        } else {
                            throw new IOException("Not supported size");
                        }
                    } else {
                        // The high byte comes first: 01 02 03 gives 0x010203, or 66051, in a
                        // big-endian buffer.
                        int highByte = receiver.get() & 255;
                        length = (char) receiver.getShort() | highByte << 16;
                    }
                } else {
                    length = (char) receiver.getShort();
                }
            } else {
                length = receiver.get() & 255;
            }
        } else {
            length = 0;
        }
        return length;
    }

    /**
     * Collects bytes up to a zero byte, mapping each value 0 to 255 straight to a char, and
     * consumes the zero; a buffer without one ends in BufferUnderflowException.
     */
    public static final java.lang.String readCString(ByteBuffer byteBuffer) {
        StringBuffer stringBuffer = new StringBuffer();
        while (true) {
            int i = byteBuffer.get() & 255;
            if (i != 0) {
                stringBuffer.append((char) i);
            } else {
                return stringBuffer.toString();
            }
        }
    }

    /**
     * Compares the next bytes with expected one by one, advancing the buffer. On success the
     * position sits just past the prefix, which callers rely on; a mismatch leaves it just after
     * the first differing byte.
     */
    public static final boolean matchesBytes(ByteBuffer byteBuffer, byte[] expected) {
        Objects.requireNonNull(expected);
        for (byte expectedByte : expected) {
            if (expectedByte != byteBuffer.get()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Copies the next count bytes; fewer remaining throws BufferUnderflowException, and a negative
     * count throws NegativeArraySizeException.
     */
    public static final byte[] readBytes(ByteBuffer byteBuffer, int count) {
        byte[] bytes = new byte[count];
        for (int index = 0; index < count; index++) {
            bytes[index] = byteBuffer.get();
        }
        return bytes;
    }

    /**
     * Writes the UTF-8 bytes with no length prefix or terminator; a buffer without room throws
     * BufferOverflowException.
     */
    public static final void putString(ByteBuffer byteBuffer, java.lang.String text) {
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        bytes.getClass();
        byteBuffer.put(bytes);
    }

    /**
     * Writes the low size bytes of value big-endian, the mirror of readSizedInt on a big-endian
     * buffer; size 0 writes nothing and other sizes outside 1 to 4 throw.
     */
    public static final void writeSizedInt(DataOutputStream dataOutputStream, int size, int value) throws IOException {
        if (size != 0) {
            if (size != 1) {
                if (size != 2) {
                    if (size != 3) {
                        if (size == 4) {
                            dataOutputStream.writeInt(value);
                            return;
                        } else {
                            throw new IOException("Not supported size");
                        }
                    }
                    // write(int) keeps only the low byte, so 0x010203 writes 01 here and 02 03
                    // through writeShort.
                    dataOutputStream.write(value >> 16);
                    dataOutputStream.writeShort(value);
                    return;
                }
                dataOutputStream.writeShort(value);
                return;
            }
            dataOutputStream.write(value);
        }
    }

    /**
     * Reads a 32-bit size and a 4-byte type at the current position. Size 0 means the box runs to
     * the buffer end, size 1 means a 64-bit size follows and the header is 16 bytes, and other
     * sizes under 8 are rejected. The payload length is clamped to what remains, so a box claiming
     * more bytes ends at the buffer end.
     */
    public static final BoxHeader readBoxHeader(ByteBuffer byteBuffer) throws IOException {
        int position = byteBuffer.position();
        int boxLength = byteBuffer.getInt();
        int boxType = byteBuffer.getInt();
        if (boxLength != 0) {
            if (boxLength != 1) {
                if (boxLength >= 8) {
                    // Example: size 24 read at position 100 gives an 8-byte header and a 16-byte
                    // payload, if at least 16 bytes remain.
                    return new BoxHeader(position, boxType, Math.min(boxLength - 8, byteBuffer.remaining()), 8);
                }
                throw new IOException((((("Invalid format at position [" + position) + "]: ") + "box length: " + boxLength) + ", boxType: " + boxType));
            } else if (byteBuffer.remaining() >= 8) {
                // 64-bit extended box size
                int realLength = (int) byteBuffer.getLong();
                // The 64-bit size counts its own 8 bytes as well, hence the 16-byte minimum.
                if (realLength >= 16) {
                    int min = Math.min(realLength - 16, byteBuffer.remaining());
                    return new BoxHeader(position, boxType, min, 16);
                }
                throw new IOException((((("Invalid format at position [" + position) + "]: ") + "real length: " + realLength) + ", boxType: " + boxType));
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("Invalid format at position [");
                sb.append(position);
                sb.append("]: ");
                sb.append("boxType: ");
                sb.append(boxType);
                sb.append(", ");
                sb.append("not enough bytes for box header");
                throw new IOException(sb.toString());
            }
        } else {
            return new BoxHeader(position, boxType, byteBuffer.remaining(), 8);
        }
    }

    /**
     * Splits the buffer into consecutive boxes and keeps, in file order, only the seven recognised
     * types; others are read past and dropped. Each kept box gets a duplicate limited to its own
     * end, while the outer buffer jumps to that end. A tail of 8 bytes or fewer is ignored.
     */
    public static final List readBoxes(ByteBuffer byteBuffer) throws IOException {
        PrimaryItemBox primaryItemBox;
        ArrayList boxes = new ArrayList();
        while (byteBuffer.remaining() > 8) {
            BoxHeader header = readBoxHeader(byteBuffer);
            ByteBuffer content = byteBuffer.duplicate();
            // The duplicate keeps the position after the header, so the box content starts at its
            // payload.
            content.limit(header.end);
            content.getClass();
            byteBuffer.position(header.end);
            switch (header.type) {
                case 1768517222: // iinf
                    primaryItemBox = new ItemInfoBox(header, content);
                    break;
                case 1768714083: // iloc
                    primaryItemBox = new ItemLocationBox(header, content);
                    break;
                case 1768842853: // infe
                    primaryItemBox = new ItemInfoEntry(header, content);
                    break;
                case 1769104742: // iref
                    primaryItemBox = new ItemReferenceBox(header, content);
                    break;
                case 1835295092: // mdat
                    primaryItemBox = new HeifDataBox(header);
                    break;
                case 1835365473: // meta
                    primaryItemBox = new MetaBox2(header, content);
                    break;
                case 1836086884: // mpvd
                    primaryItemBox = new PrimaryItemBox(header);
                    break;
                default:
                    primaryItemBox = null;
                    break;
            }
            if (primaryItemBox != null) {
                boxes.add(primaryItemBox);
            }
        }
        return boxes;
    }

    /**
     * Returns the UTF-8 bytes of an XMP packet listing the primary image, with the given MIME type
     * and padding, then a video/quicktime item of videoLength bytes. A null timestamp is written
     * as -1, so the attribute is always present.
     */
    public static final byte[] buildMotionPhotoXmp(int videoLength, java.lang.String mimeType, int padding, Long timestampUs) {
        byte[] bytes = StringUtils2.trimMargin("<x:xmpmeta xmlns:x=\"adobe:ns:meta/\" x:xmptk=\"Adobe XMP Core 5.1.0-jc003\">\n    |  <rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\">\n    |    <rdf:Description rdf:about=\"\"\n    |        xmlns:GCamera=\"http://ns.google.com/photos/1.0/camera/\"\n    |        xmlns:Container=\"http://ns.google.com/photos/1.0/container/\"\n    |        xmlns:Item=\"http://ns.google.com/photos/1.0/container/item/\"\n    |        GCamera:MotionPhoto=\"1\"\n    |        GCamera:MotionPhotoVersion=\"1\"\n    |        GCamera:MotionPhotoCreator=\"com.google.android.apps.restore\"\n    |        GCamera:MotionPhotoPresentationTimestampUs=\"" + ((timestampUs != null ? timestampUs.longValue() : -1)) + "\">\n    |      <Container:Directory>\n    |        <rdf:Seq>\n    |          <rdf:li rdf:parseType=\"Resource\">\n    |            <Container:Item\n    |                Item:Mime=\"" + mimeType + "\"\n    |                Item:Semantic=\"Primary\"\n    |                Item:Length=\"" + "0" + "\"\n    |                Item:Padding=\"" + padding + "\"/>\n    |          </rdf:li>\n    |          <rdf:li rdf:parseType=\"Resource\">\n    |            <Container:Item\n    |                Item:Mime=\"video/quicktime\"\n    |                Item:Semantic=\"MotionPhoto\"\n    |                Item:Length=\"" + videoLength + "\"\n    |                Item:Padding=\"" + 0 + "\"/>\n    |          </rdf:li>\n    |        </rdf:Seq>\n    |      </Container:Directory>\n    |    </rdf:Description>\n    |  </rdf:RDF>\n    |</x:xmpmeta>\n    |")
                .getBytes(Charsets.UTF_8);
        bytes.getClass();
        return bytes;
    }

    /**
     * Rewrites a JPEG with an XMP APP1 added, then appends the video. Only segments before SOS or
     * EOI are scanned, and the other bytes are copied unchanged. Any exception, including the
     * IOException when no APP1 exists, is rethrown unchecked through sneakyThrow.
     */
    public static final void injectXmpIntoJpeg(DataOutputStream out, byte[] originBytes, int videoLength, InputStream originVideo) {
        try {
            ExifSegment exif;
            Objects.requireNonNull(originBytes);
            byte[] header = XmpHeaders.header;
            ByteBuffer buffer = ByteBuffer.wrap(originBytes);
            buffer.getClass();
            // JPEG SOI marker
            if (buffer.getShort() == -40) {
                Long timestamp = null;
                Integer app1End = null;
                while (buffer.remaining() >= 2) {
                    short marker = buffer.getShort();
                    // stop at SOS or EOI
                    if (CollectionUtils2.listOf(new Short[]{-38, -39}).contains(marker)) {
                        break;
                    }
                    // The length is unsigned and counts its own two bytes: 16 read with the
                    // payload starting at 6 gives a 14-byte payload and segmentEnd 20.
                    char segmentLength = (char) buffer.getShort();
                    int position = buffer.position();
                    // A segment running past the data stops the scan; an APP1 already found is
                    // still used.
                    if (buffer.remaining() >= segmentLength - 2) {
                        int segmentEnd = position + (segmentLength - 2);
                        // APP1 segment
                        if (marker == -31) {
                            // matchesBytes has moved buffer past the signature, so the duplicate
                            // hands ExifReader2 a view that starts at the TIFF header and ends
                            // with this segment.
                            if (matchesBytes(buffer, ExifReader2.exifHeader)) {
                                ByteBuffer segment = buffer.duplicate();
                                segment.getClass();
                                segment.limit(segmentEnd);
                                timestamp = ExifReader2.parseLivePhotoTimestamp(segment);
                            }
                            // Every APP1, Exif or not, moves the insertion point, so the new
                            // segment goes after the last APP1 seen; the timestamp likewise comes
                            // from the last Exif APP1.
                            app1End = segmentEnd;
                        }
                        // Set explicitly because matchesBytes may have moved the position inside
                        // the segment.
                        buffer.position(segmentEnd);
                    } else {
                        break;
                    }
                }
                exif = app1End != null ? new ExifSegment(timestamp, app1End.intValue()) : null;
            } else {
                exif = null;
            }
            if (exif != null) {
                int endOffset = exif.endOffset;
                out.write(originBytes, 0, endOffset);
                byte[] xmp = buildMotionPhotoXmp(videoLength, "image/jpeg", 0, exif.timestamp);
                // The APP1 marker 0xFFE1, then a length counting its own two bytes, the XMP header
                // and the packet.
                out.writeShort(-31);
                byte[] xmpHeader = XmpHeaders.header;
                out.writeShort(xmpHeader.length + 2 + xmp.length);
                out.write(xmpHeader);
                out.write(xmp);
                // The rest of the image follows unchanged, so the output is the input plus one
                // segment, then the video.
                out.write(originBytes, endOffset, originBytes.length - endOffset);
                if (originVideo != null) {
                    StreamUtils.copy(originVideo, out);
                    return;
                }
                return;
            }
            throw new IOException("App1 not found!");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rewrites a HEIC so its mdat also carries an XMP packet and the item tables point at it, then
     * appends the video in its own box. videoLength must be above 0 and below 104857600, else
     * IllegalArgumentException; a missing mdat, meta, iinf, iloc or iref throws IOException naming
     * it. Nothing is written to out until all of these are found.
     */
    public static final void injectXmpIntoHeic(DataOutputStream out, byte[] originBytes, int videoLength, InputStream originVideo) {
        try {
            PrimaryItemBox box;
            PrimaryItemBox metaCandidate;
            PrimaryItemBox child;
            Objects.requireNonNull(originBytes);
            if (videoLength > 0 && videoLength < 104857600) {
                ByteBuffer buffer = ByteBuffer.wrap(originBytes);
                buffer.getClass();
                List boxes = readBoxes(buffer);
                Iterator boxIterator = boxes.iterator();
                while (true) {
                    if (!boxIterator.hasNext()) {
                        box = null;
                        break;
                    }
                    box = (PrimaryItemBox) boxIterator.next();
                    if (box instanceof HeifDataBox) {
                        break;
                    }
                }
                // Only the first mdat and meta at the top level are used, and only the first iinf,
                // iloc and iref among meta's children.
                HeifDataBox mediaDataBox = (HeifDataBox) box;
                if (mediaDataBox != null) {
                    Iterator metaIterator = boxes.iterator();
                    while (true) {
                        if (!metaIterator.hasNext()) {
                            metaCandidate = null;
                            break;
                        }
                        metaCandidate = (PrimaryItemBox) metaIterator.next();
                        if (metaCandidate instanceof MetaBox2) {
                            break;
                        }
                    }
                    MetaBox2 metaBox2 = (MetaBox2) metaCandidate;
                    if (metaBox2 != null) {
                        Iterable children = metaBox2.children;
                        Iterator infoIterator = children.iterator();
                        while (true) {
                            if (!infoIterator.hasNext()) {
                                child = null;
                                break;
                            }
                            child = (PrimaryItemBox) infoIterator.next();
                            if (child instanceof ItemInfoBox) {
                                break;
                            }
                        }
                        ItemInfoBox itemInfoBox = (ItemInfoBox) child;
                        if (itemInfoBox != null) {
                            Iterator locationIterator = children.iterator();
                            while (true) {
                                if (!locationIterator.hasNext()) {
                                    child = null;
                                    break;
                                }
                                child = (PrimaryItemBox) locationIterator.next();
                                if (child instanceof ItemLocationBox) {
                                    break;
                                }
                            }
                            ItemLocationBox itemLocationBox = (ItemLocationBox) child;
                            if (itemLocationBox != null) {
                                Iterator referenceIterator = children.iterator();
                                while (true) {
                                    if (!referenceIterator.hasNext()) {
                                        child = null;
                                        break;
                                    }
                                    child = (PrimaryItemBox) referenceIterator.next();
                                    if (child instanceof ItemReferenceBox) {
                                        break;
                                    }
                                }
                                ItemReferenceBox itemReferenceBox = (ItemReferenceBox) child;
                                if (itemReferenceBox != null) {
                                    Iterable entries = itemInfoBox.entries;
                                    Iterator xmpIterator = entries.iterator();
                                    Object entry;
                                    while (true) {
                                        if (!xmpIterator.hasNext()) {
                                            entry = null;
                                            break;
                                        }
                                        entry = xmpIterator.next();
                                        // The XMP item is the first entry whose content type is
                                        // application/rdf+xml; its id is null when there is none.
                                        if (StringUtils2.areEqual(((ItemInfoEntry) entry).contentType, "application/rdf+xml")) {
                                            break;
                                        }
                                    }
                                    ItemInfoEntry itemInfoEntry = (ItemInfoEntry) entry;
                                    Integer xmpItemId = itemInfoEntry != null ? itemInfoEntry.itemId : null;
                                    Iterator exifIterator = entries.iterator();
                                    while (true) {
                                        if (!exifIterator.hasNext()) {
                                            entry = null;
                                            break;
                                        }
                                        entry = exifIterator.next();
                                        if (StringUtils2.areEqual(((ItemInfoEntry) entry).itemType, "Exif")) {
                                            break;
                                        }
                                    }
                                    ItemInfoEntry exifEntry = (ItemInfoEntry) entry;
                                    ByteBuffer exifBuffer = null;
                                    if (exifEntry != null) {
                                        ItemLocation exifLocation = null;
                                        // The Exif item's location is found by id; only its first
                                        // extent is read, at baseOffset plus the extent offset.
                                        for (ItemLocation itemLocation : itemLocationBox.items) {
                                            if (itemLocation.itemId == exifEntry.itemId) {
                                                exifLocation = itemLocation;
                                                break;
                                            }
                                        }
                                        if (exifLocation != null && exifLocation.extents.length != 0) {
                                            ItemExtent firstExtent = exifLocation.extents[0];
                                            ByteRange exifRange = new ByteRange(exifLocation.baseOffset + firstExtent.offset, firstExtent.length);
                                            ByteBuffer candidate = ByteBuffer.wrap(originBytes, exifRange.start, exifRange.length);
                                            // The item must start with a 4-byte big-endian length
                                            // equal to the signature length, then the signature,
                                            // before its TIFF data is parsed; otherwise the
                                            // timestamp stays null.
                                            int headerLength = candidate.getInt();
                                            byte[] exifHeader = ExifReader2.exifHeader;
                                            if (headerLength == exifHeader.length && matchesBytes(candidate, exifHeader)) {
                                                exifBuffer = candidate;
                                            }
                                        }
                                    }
                                    Long parseLivePhotoTimestamp = exifBuffer != null ? ExifReader2.parseLivePhotoTimestamp(exifBuffer) : null;
                                    // One past what count() returns becomes the id of the added
                                    // infe entry and the source of the new reference.
                                    int count = itemLocationBox.count() + 1;
                                    // The packet becomes extra content of the mdat and is
                                    // described in the XMP with a padding of 8.
                                    mediaDataBox.extraBytes = buildMotionPhotoXmp(videoLength, "image/heic", 8, parseLivePhotoTimestamp);
                                    // A fixed 41-byte infe box: the first int repeats that size,
                                    // then the type, a 4-byte word, the new item id, a zero short
                                    // and two strings; strings longer than the space left would
                                    // overflow the buffer.
                                    ByteBuffer infeBuffer = ByteBuffer.allocate(41);
                                    infeBuffer.putInt(41);
                                    infeBuffer.getClass();
                                    putString(infeBuffer, "infe");
                                    infeBuffer.putInt(33554432);
                                    infeBuffer.putShort((short) count);
                                    infeBuffer.putShort((short) 0);
                                    putString(infeBuffer, "");
                                    putString(infeBuffer, "");
                                    byte[] infeBytes = infeBuffer.array();
                                    infeBytes.getClass();
                                    itemInfoBox.extraBytes = infeBytes;
                                    // The new iref entry runs from the added item to the XMP item.
                                    itemReferenceBox.fromItemId = count;
                                    itemReferenceBox.toItemId = xmpItemId;
                                    // Recording where meta starts lets the shift below tell which
                                    // stored offsets lie after the tables that are about to grow.
                                    itemLocationBox.metaStart = metaBox2.header.start;
                                    BoxHeader boxHeader = mediaDataBox.header;
                                    // Data moves only when meta comes before mdat; then offsets
                                    // past meta shift by the sum of size(), size() and
                                    // addedSize(). Otherwise sizeDelta keeps the value the iloc
                                    // box already holds.
                                    if (itemLocationBox.metaStart < boxHeader.start) {
                                        itemLocationBox.sizeDelta = itemInfoBox.size() + itemReferenceBox.size() + itemLocationBox.addedSize();
                                    }
                                    int size = mediaDataBox.size();
                                    int sizeDelta = itemLocationBox.sizeDelta;
                                    // The old mdat end moved by the table growth; it becomes the
                                    // offset of the XMP item below.
                                    int newItemOffset = boxHeader.end + sizeDelta;
                                    // shift locations that lie behind the grown meta box
                                    if (sizeDelta != 0) {
                                        for (ItemLocation itemLocation : itemLocationBox.items) {
                                            int baseOffset = itemLocation.baseOffset;
                                            ItemLocationBox owner = itemLocation.owner;
                                            // Example: metaStart 24 and sizeDelta 60 turn base
                                            // offset 4000 into 4060; a base of 0 leaves each
                                            // extent to be checked alone, so extent offset 4000
                                            // also becomes 4060.
                                            if (baseOffset > owner.metaStart) {
                                                itemLocation.baseOffset = baseOffset + owner.sizeDelta;
                                            } else {
                                                for (ItemExtent itemExtent : itemLocation.extents) {
                                                    ItemLocation extentOwner = itemExtent.owner;
                                                    int offset = itemExtent.offset;
                                                    ItemLocationBox extentBox = extentOwner.owner;
                                                    if (extentOwner.baseOffset + offset > extentBox.metaStart) {
                                                        itemExtent.offset = offset + extentBox.sizeDelta;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    ItemLocation[] items = itemLocationBox.items;
                                    int itemCount = items.length;
                                    // Finds the iloc slot of the existing XMP item, or -1 when
                                    // there is none or its id is null.
                                    int xmpIndex = 0;
                                    while (true) {
                                        if (xmpIndex >= itemCount) {
                                            xmpIndex = -1;
                                            break;
                                        }
                                        int itemId = items[xmpIndex].itemId;
                                        if (xmpItemId != null && itemId == xmpItemId.intValue()) {
                                            break;
                                        }
                                        xmpIndex++;
                                    }
                                    if (xmpIndex >= 0) {
                                        // The old XMP location is copied, extents included, under
                                        // a fresh id and kept as newItem, while its slot is
                                        // rebuilt by createItem with the XMP id, newItemOffset and
                                        // size, so the XMP id now points into the mdat.
                                        ItemLocation originalLocation = itemLocationBox.items[xmpIndex];
                                        int newItemId = itemLocationBox.count() + 1;
                                        ItemLocation copiedLocation = new ItemLocation(originalLocation.owner, newItemId, originalLocation.constructionMethod, originalLocation.dataReferenceIndex, originalLocation.baseOffset);
                                        int extentCount = originalLocation.extents.length;
                                        ItemExtent[] copiedExtents = new ItemExtent[extentCount];
                                        for (int i = 0; i < extentCount; i++) {
                                            ItemExtent extent = originalLocation.extents[i];
                                            // Each copied extent takes copiedLocation as owner, so
                                            // it refers back to the copy rather than to the
                                            // original location.
                                            copiedExtents[i] = new ItemExtent(copiedLocation, extent.index, extent.offset, extent.length);
                                        }
                                        copiedLocation.extents = copiedExtents;
                                        itemLocationBox.newItem = copiedLocation;
                                        ItemLocation[] currentItems = itemLocationBox.items;
                                        currentItems[xmpIndex] = itemLocationBox.createItem(xmpItemId, newItemOffset, size);
                                    } else {
                                        // Without an XMP item, the added item gets the next id and
                                        // points at newItemOffset.
                                        itemLocationBox.newItem = itemLocationBox.createItem(itemLocationBox.count() + 1, newItemOffset, size);
                                    }
                                    // Boxes write in file order through one cursor over the
                                    // original bytes; afterwards its position marks where
                                    // unchanged copying resumes, and the tail from there is
                                    // written as is.
                                    OutputCursor outputCursor = new OutputCursor(originBytes);
                                    Iterator writeIterator = boxes.iterator();
                                    while (writeIterator.hasNext()) {
                                        ((PrimaryItemBox) writeIterator.next()).write(outputCursor, out);
                                    }
                                    byte[] data = outputCursor.data;
                                    int position = outputCursor.position;
                                    out.write(data, position, originBytes.length - position);
                                    if (originVideo != null) {
                                        // The video gets its own box whose size field counts
                                        // videoLength plus 8 header bytes, the rule readBoxHeader
                                        // applies.
                                        out.writeInt(videoLength + 8);
                                        out.writeBytes("");
                                        StreamUtils.copy(originVideo, out);
                                    }
                                } else {
                                    throw new IOException("iref not found!");
                                }
                            } else {
                                throw new IOException("iloc not found!");
                            }
                        } else {
                            throw new IOException("iinf not found!");
                        }
                    } else {
                        throw new IOException("meta not found!");
                    }
                } else {
                    throw new IOException("mdat not found!");
                }
            } else {
                throw new IllegalArgumentException("Failed requirement.");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * copyOnWrite() runs before the instance is touched; the value is stored and bit 1 of
     * bitField0 marks it as set.
     */
    public static final void setNested(NestedProto value, MessageBuilder builder) {
        builder.copyOnWrite();
        OuterProto message = (OuterProto) builder.instance;
        OuterProto defaultInstance = OuterProto.defaultInstance;
        message.nested = value;
        message.bitField0 |= 1;
    }

    /** Attaches the restore data (the transfer summary as an ImportStepList) to a Manifest builder. */
    public static final void setMotionPhotoMetadata(ImportStepList value, MessageBuilder builder) {
        // Unlike setNested, no bit field is updated; only the payload reference changes.
        builder.copyOnWrite();
        Manifest message = (Manifest) builder.instance;
        message.payload = value;
    }

    public static final void viewItems(MessageBuilder builder) {
        new ProtoListView(Objects.requireNonNull(DesugarCollections.unmodifiableList(((ListProto) builder.instance).items)));
    }

    /**
     * Adds two to 0 through 9, 11 and 12, so 4 gives 6; 10, negatives and values above 12 give 0.
     */
    public static int remapBoxType(int i) {
        switch (i) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            case 3:
                return 5;
            case 4:
                return 6;
            case 5:
                return 7;
            case 6:
                return 8;
            case 7:
                return 9;
            case 8:
                return 10;
            case 9:
                return 11;
            case 11:
                return 13;
            case 12:
                return 14;
            default:
                return 0;
        }
    }

    public static final RestoreChoicesBuilder wrapBuilder(MessageBuilder builder) {
        Objects.requireNonNull(builder);
        return new RestoreChoicesBuilder(builder);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave methods that don't declare it; the
        // return type only lets callers write throw sneakyThrow(...), since this always throws.
        throw (T) thrown;
    }

    /** A read-only view of the progress reports of the TransferConfig that the builder holds. */
    public static final List prepare(MessageBuilder builder) {
        // A read-only view, so later changes to progressReports show through it.
        return java.util.Collections.unmodifiableList(((TransferConfig) builder.message).progressReports);
    }
}
