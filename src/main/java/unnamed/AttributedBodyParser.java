package unnamed;

import java.util.Iterator;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterable;
import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;

/** Parse iOS message attributed bodies for text */
public final class AttributedBodyParser {
    /** Marker expected at offset 2 of the buffer */
    private static final byte[] streamTypedMarker;
    /** Marker that precedes the text length and the text */
    private static final byte[] nsStringMarker;

    static {
        byte[] ibytes = ("streamtyped").getBytes(Charsets.UTF_8);
        streamTypedMarker = ibytes;
        byte[] nsBytes = ("NSString").getBytes(Charsets.UTF_8);
        nsStringMarker = nsBytes;
    }

    /** Return the text stored in the buffer, or null if none is found */
    public static final String extractText(byte[] buffer) {
        int minimumLength = streamTypedMarker.length;
        // Rejects buffers of 64 bytes or fewer, and buffers whose byte 1 does not equal the marker
        // length.
        if ((buffer.length <= 64) || (buffer.length < minimumLength+1) || (buffer[1] != (byte)minimumLength)) {
            return null;
        }

        // Compares the marker byte by byte starting at buffer offset 2. Any mismatch means the
        // buffer is not in this format.
        Iterator iterator = ArraysKt.withIndex(streamTypedMarker).iterator();
        while (iterator.hasNext()) {
            IndexedValue item = (IndexedValue)iterator.next();
            int idx = item.getIndex();
            byte b = ((Number)item.getValue()).byteValue();
            int markerPos = idx+2;
            if (b != buffer[markerPos]) {
                return null;
            }
        }

        int offset = ByteSearch.indexOf(buffer, nsStringMarker);
        // A result of zero or below returns null.
        if (offset <= 0 || buffer.length <= 13 + offset) {
            return null;
        }

        // Length is one byte, or 0x81 followed by a little-endian 16-bit length
        Pair2 pair2 = null;
        // The length byte sits 13 bytes after the start of the NSString marker. For example, bytes
        // 0x81, 0x2C, 0x01 give length 0x012C = 300, with text starting at offset+16.
        int len = (char)(buffer[13+offset] & 255);
        if (len <= 127) {
            pair2 = new Pair2(14+offset, len);
        } else if (len == 129 && buffer.length > 16+offset) {
            pair2 = new Pair2(16+offset, (((int)((char)(buffer[14+offset] & 255))) | (((int)((char)(buffer[15+offset] & 255))) << 8)));
        } else {
            pair2 = new Pair2(-1,-1);
        }

        int textStart = ((Number)pair2.first).intValue();
        int textLength = ((Number)pair2.second).intValue();
        // At least one byte must follow the text, so text ending exactly at the buffer end returns
        // null.
        if ((textLength > 0) && (buffer.length > textStart + textLength)) {
            return new String(buffer, textStart, textLength, Charsets.UTF_8);
        }
        return null;
    }
}
