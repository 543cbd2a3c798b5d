package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Date;
import java.util.List;
import org.junit.Test;

/** Reading an M4A file's box tree with the app's box factories, and writing it back. */
public class Mp4BoxFactoryTest {
    private static byte[] box(String type, byte[]... parts) {
        int size = 8;
        for (byte[] part : parts) {
            size += part.length;
        }
        ByteBuffer out = ByteBuffer.allocate(size).putInt(size).put(type.getBytes(StandardCharsets.ISO_8859_1));
        for (byte[] part : parts) {
            out.put(part);
        }
        return out.array();
    }

    private static byte[] data(int typeIndicator, byte[] value) {
        return box("data", ByteBuffer.allocate(8).putInt(typeIndicator).putInt(0).array(), value);
    }

    /** A version 0 mvhd whose times are the given seconds since 1904. */
    private static byte[] mvhd(long created, long modified) {
        ByteBuffer payload = ByteBuffer.allocate(100).putInt(0).putInt((int) created).putInt((int) modified).putInt(1000).putInt(5000);
        return box("mvhd", payload.array());
    }

    private static byte[] sampleFile() {
        byte[] title = box("©nam", data(1, "Song".getBytes(StandardCharsets.UTF_8)));
        byte[] track = box("trkn", data(0, new byte[] {0, 0, 0, 3, 0, 12, 0, 0}));
        byte[] meta = box("meta", new byte[4], box("hdlr", new byte[25]), box("ilst", title, track));
        byte[] moov = box("moov", mvhd(3786912000L, 3786912060L), box("udta", meta));
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        file.writeBytes(box("ftyp", "M4A ".getBytes(StandardCharsets.ISO_8859_1)));
        file.writeBytes(moov);
        file.writeBytes(box("mdat", new byte[] {1, 2, 3, 4}));
        return file.toByteArray();
    }

    @Test
    public void readsTagsAndWritesTheSameBytesBack() throws Exception {
        byte[] bytes = sampleFile();
        Path path = Files.createTempFile("tags", ".m4a");
        Files.write(path, bytes);
        try (FileChannel channel = FileChannel.open(path, StandardOpenOption.READ)) {
            Mp4ContainerWriter container = new Mp4ContainerWriter(new Mp4FileSource(channel), new Mp4BoxFactory());
            List<Mp4Box> boxes = container.getBoxes();
            assertTrue(boxes.get(0) instanceof UnknownBox);
            assertTrue(boxes.get(2) instanceof MediaDataBox);
            MovieBox moov = (MovieBox) boxes.get(1);
            ContainerBox udta = (ContainerBox) moov.getBoxes().get(1);
            MetaBox meta = (MetaBox) udta.getBoxes().get(0);
            ContainerBox ilst = (ContainerBox) meta.getBoxes().get(1);
            assertEquals("Song", ((MetadataItemString) ilst.getBoxes().get(0)).value);
            TrackNumberBox track = (TrackNumberBox) ilst.getBoxes().get(1);
            assertEquals(3, track.trackNumber);
            assertEquals(12, track.totalTracks);

            ByteArrayOutputStream written = new ByteArrayOutputStream();
            container.writeTo(Channels.newChannel(written));
            assertArrayEquals(bytes, written.toByteArray());
        }
    }

    @Test
    public void movieHeaderKeepsItsSizeUntilTimesNeed64Bits() throws Exception {
        byte[] bytes = box("moov", mvhd(3786912000L, 3786912060L));
        Path path = Files.createTempFile("movie", ".mp4");
        Files.write(path, bytes);
        try (FileChannel channel = FileChannel.open(path, StandardOpenOption.READ)) {
            List<Mp4Box> boxes = new Mp4ContainerWriter(new Mp4FileSource(channel), BoxFactory.INSTANCE).getBoxes();
            MovieHeaderBox header = (MovieHeaderBox) ((MovieBox) boxes.get(0)).getBoxes().get(0);
            // 3786912000 s after 1904 is 2024-01-01T00:00:00Z.
            assertEquals(1704067200000L, header.creationTime.getTime());
            assertEquals(108, header.getSize());

            header.creationTime = new Date(1000L);
            ByteArrayOutputStream written = new ByteArrayOutputStream();
            header.writeTo(Channels.newChannel(written));
            assertEquals(108, written.size());
            assertEquals(2082844801L, ByteBuffer.wrap(written.toByteArray(), 12, 4).getInt() & 0xFFFFFFFFL);

            header.useLongTimestamps();
            assertEquals(120, header.getSize());
        }
    }
}
