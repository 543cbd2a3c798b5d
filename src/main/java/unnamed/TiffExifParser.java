/*
 * Low-level readers for TIFF/EXIF field values from a RandomAccessFile, honouring the byte order
 * passed in. The integer helpers consume bytes at the current position. When the GPS and ASCII
 * readers follow an offset to read a value stored elsewhere, they seek back afterwards, so the
 * caller resumes just past the 4-byte value field.
 */
package unnamed;
import kotlin.text.Charsets;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class TiffExifParser {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/data/media/exporter/TiffExifParser");

    public static final long readUnsignedInt(RandomAccessFile file, ByteOrder order) throws IOException {
        byte[] bytes = new byte[4];
        file.readFully(bytes);
        // Masking with 0xffffffffL keeps the value unsigned, e.g. bytes FF FF FF FF give
        // 4294967295 rather than -1.
        return ByteBuffer.wrap(bytes).order(order).getInt() & 0xffffffffL;
    }

    public static final int readUnsignedShort(RandomAccessFile file, ByteOrder order) throws IOException {
        byte[] bytes = new byte[2];
        file.readFully(bytes);
        // Casting to char zero-extends, so the result ranges from 0 to 65535.
        char shortValue = (char) ByteBuffer.wrap(bytes).order(order).getShort();
        return shortValue;
    }

    // Reads three rationals (degrees, minutes, seconds) and converts them to decimal degrees
    public static final Double readGpsCoordinate(RandomAccessFile file, long count, ByteOrder order) throws IOException {
        // Anything other than exactly three entries returns null.
        if (count == 3) {
            long offset = readUnsignedInt(file, order);

            // Three rationals of two 4-byte parts each need 24 bytes from the offset.
            if (24 + offset <= file.length()) {
                long filePointer = file.getFilePointer();
                file.seek(offset);

                double[] values = new double[3];

                for (int i = 0; i < 3; i = i + 1) {
                    long numerator = readUnsignedInt(file, order);
                    long denominator = readUnsignedInt(file, order);
                    // A zero denominator counts as 0 instead of dividing.
                    values[i] = denominator != 0L ? numerator / (double) denominator : 0.0;
                }
                file.seek(filePointer);

                // Example: 12/1, 30/1 and 3600/100 give 12 + 30/60 + 36/3600 = 12.51; no
                // hemisphere sign is applied.
                return values[0] + values[1] / 60.0 + (values[2] / 3600.0);
            }
        }
        return null;
    }

    // Values of up to four bytes are stored inline, longer ones at an offset; trailing NULs are dropped
    public static final String readAsciiString(RandomAccessFile file, long count, ByteOrder order) throws IOException {
        long length = file.length();

        String trimmed = "";

        // Inline case: the 4-byte value field is read in full, but only the first count bytes are
        // decoded; fewer than 4 bytes left yields "".
        if (count <= 4) {
            if (file.getFilePointer() + 4 <= length) {
                byte[] bytes = new byte[4];
                file.readFully(bytes);
                String data = new String(bytes, 0, (int) count, Charsets.UTF_8);

                int end = data.length();
                // Strips trailing NULs, e.g. "N\0" becomes "N".
                while (end > 0 && data.charAt(end - 1) == '\0') {
                    end--;
                }
                trimmed = data.subSequence(0, end).toString();
            }
        } else {
            long offset = readUnsignedInt(file, order);

            // Data past the end of the file returns "" and leaves the pointer just past the
            // offset.
            if (offset + count <= length) {
                long filePointer = file.getFilePointer();
                file.seek(offset);

                byte[] bytes2 = new byte[(int) count];
                file.readFully(bytes2);
                file.seek(filePointer);

                String data2 = new String(bytes2, Charsets.UTF_8);

                int end = data2.length();
                while (end > 0 && data2.charAt(end - 1) == '\0') {
                    end--;
                }
                trimmed = data2.subSequence(0, end).toString();
            }
        }

        return trimmed;
    }
}
