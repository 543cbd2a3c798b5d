/*
 * Copies a byte range from one file channel to another with transferTo. It loops until the
 * requested count has moved and gives up after three calls in a row that move nothing.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.FileChannel;

final class ChannelCopier {
    public static final Logger3 LOGGER = Logger3.forName("com/google/android/apps/pixelmigrate/migrate/ios/restore/MusicMp4TagWriter");

    /**
     * Copies j3 bytes, read from source offset j, into the target at position j2. transferTo reads
     * at the explicit offset j + j4 and writes at the target's current position, which advances.
     * If j3 is zero or negative, the loop is skipped and 0 is logged. Example: with j3 = 100,
     * calls moving 60, 0, 40 succeed.
     */
    public static void transferBytes(FileChannel fileChannel, long j, FileChannel fileChannel2, long j2, long j3) throws IOException {
        fileChannel.position(j);
        fileChannel2.position(j2);
        long j4 = 0;
        int i = 0;
        while (j4 < j3) {
            long transferTo = fileChannel.transferTo(j + j4, j3 - j4, fileChannel2);
            if (transferTo > 0) {
                i = 0;
            } else {
                i++;
            }
            // Only consecutive empty transfers count, because any call that moves bytes resets the
            // counter; three zero results in a row end the copy with an IOException.
            if (i >= 3) {
                throw new IOException("Unable to transfer bytes from sourceFileChannel to targetFileChannel");
            }
            j4 += transferTo;
        }
        LOGGER.info().at("com/google/android/apps/pixelmigrate/migrate/ios/restore/MusicMp4TagWriter", "transferBytes", 338, "MusicMp4TagWriter.java").log("%d bytes transferred from sourceFileChannel to targetFileChannel.", j4);
    }
}
