package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.util.Log;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ChannelCopierTest {
    @Test
    public void copiesTheRangeAndLogsItsSize() throws Exception {
        File source = File.createTempFile("source", ".bin");
        File target = File.createTempFile("target", ".bin");
        Files.write(source.toPath(), "0123456789".getBytes("UTF-8"));
        try (FileChannel in = new RandomAccessFile(source, "r").getChannel();
                FileChannel out = new RandomAccessFile(target, "rw").getChannel()) {
            ChannelCopier.transferBytes(in, 2, out, 0, 5);
        }
        assertArrayEquals("23456".getBytes("UTF-8"), Files.readAllBytes(target.toPath()));

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MusicMp4TagWriter");
        assertEquals(1, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        assertEquals("5 bytes transferred from sourceFileChannel to targetFileChannel.", logs.get(0).msg);
    }
}
