package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import org.junit.Test;

/** A photo's GPS position, read from its EXIF text or TIFF rationals, in signed decimal degrees. */
public class ExifGpsTest {
    @Test
    public void textCoordinatesTakeTheirSignFromTheReference() {
        assertEquals(40.51, ExifGpsParser.parseCoordinate("40/1,30/1,36/1", "N", "N", "S"), 1e-9);
        assertEquals(-40.51, ExifGpsParser.parseCoordinate("40/1, 30/1, 36/1", "S", "N", "S"), 1e-9);
        assertNull(ExifGpsParser.parseCoordinate("40/1,30/1,36/1", "E", "N", "S"));
        assertNull(ExifGpsParser.parseCoordinate("40/0,30/1,36/1", "N", "N", "S"));
        assertNull(ExifGpsParser.parseCoordinate("40,30/1,36/1", "N", "N", "S"));
    }

    @Test
    public void tiffRationalsAreReadAtTheirOffsetInTheFilesByteOrder() throws Exception {
        // An offset field (8) followed by three rationals: 37/1, 25/1, 1920/100.
        ByteBuffer data = ByteBuffer.allocate(32).order(ByteOrder.LITTLE_ENDIAN);
        data.putInt(0, 8);
        int[] values = {37, 1, 25, 1, 1920, 100};
        for (int i = 0; i < values.length; i++) {
            data.putInt(8 + 4 * i, values[i]);
        }
        File file = File.createTempFile("exif", ".tif");
        file.deleteOnExit();
        Files.write(file.toPath(), data.array());
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            assertEquals(37.422, TiffExifParser.readGpsCoordinate(raf, 3, ByteOrder.LITTLE_ENDIAN), 1e-9);
            // The reader is left right after the offset field.
            assertEquals(4, raf.getFilePointer());
            raf.seek(0);
            assertNull(TiffExifParser.readGpsCoordinate(raf, 2, ByteOrder.LITTLE_ENDIAN));
            raf.seek(0);
            // Read big-endian the offset points past the end: no value.
            assertNull(TiffExifParser.readGpsCoordinate(raf, 3, ByteOrder.BIG_ENDIAN));
        }
    }
}
