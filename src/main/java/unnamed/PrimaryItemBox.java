package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A box of a HEIF file that is rewritten with bytes added: it is written out as it was, with its
 * size grown by what it adds, and extraBytes (if set) appended at its end.
 */
public class PrimaryItemBox {
    public final BoxHeader header;
    public byte[] extraBytes;

    public PrimaryItemBox(BoxHeader header) {
        this.header = header;
    }

    /** Bytes this box adds to the file. */
    public int size() {
        return extraBytes == null ? 0 : extraBytes.length;
    }

    /** Writes the original bytes up to this box, then the box with what it adds. */
    public void write(OutputCursor cursor, DataOutputStream out) throws IOException {
        cursor.copyTo(header.start, out);
        writeHeader(out);
        cursor.position = header.start + header.headerSize;
        writeContent(cursor, out);
        cursor.copyTo(header.end, out);
        if (extraBytes != null) {
            out.write(extraBytes);
        }
    }

    /** The box header with the grown size, in the header's own form (32-bit, or 64-bit after a size of 1). */
    final void writeHeader(DataOutputStream out) throws IOException {
        long size = (long) header.boxSize() + size();
        if (header.headerSize == 16) {
            out.writeInt(1);
            out.writeInt(header.type);
            out.writeLong(size);
        } else {
            out.writeInt((int) size);
            out.writeInt(header.type);
        }
    }

    /** Writes the payload; the original bytes are copied unless a box changes them. */
    void writeContent(OutputCursor cursor, DataOutputStream out) throws IOException {
    }
}
