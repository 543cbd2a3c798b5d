/*
 * Copies a byte range from one file channel to another with FileChannel.transferTo, retrying
 * partial transfers.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.FileChannel;

final class MusicMp4TagWriter {
  public static final Logger log = new TagLogger("Ios", "MusicMp4TagWriter");

  /**
   * transferTo gets an explicit source position that advances by the bytes already transferred,
   * while the target is written from targetPosition onward. Three non-positive results in a row
   * throw IOException, and a count of 0 skips the loop.
   */
  public static void transferBytes(FileChannel sourceChannel, long sourcePosition, FileChannel targetChannel, long targetPosition, long count) throws IOException {
    sourceChannel.position(sourcePosition);
    targetChannel.position(targetPosition);
    long transferred = 0;
    int failedAttempts = 0;
    while (transferred < count) {
      long transferTo = sourceChannel.transferTo(sourcePosition + transferred, count - transferred, targetChannel);
      if (transferTo <= 0) {
        failedAttempts++;
      } else {
        failedAttempts = 0;
      }
      if (failedAttempts >= 3) {
        throw new IOException("Unable to transfer bytes from sourceFileChannel to targetFileChannel");
      }
      transferred += transferTo;
    }
    log.info("%d bytes transferred from sourceFileChannel to targetFileChannel.", transferred);
  }
}
