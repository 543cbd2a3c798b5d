/*
 * Counts tagged files in taggedCount; constructing it initializes both tag writer classes.
 */
package unnamed;

public final class MusicTagWriter {
  public static final Logger log = new TagLogger("IosMigrate", "MusicTagWriter");

  public int taggedCount = 0;

  public MusicTagWriter() {
    // Loads the MP4 and MP3 tag writer classes.
    Logger mp4Log = MusicMp4TagWriter.log;
    Logger mp3Log = MusicMp3TagWriter.log;
  }
}
