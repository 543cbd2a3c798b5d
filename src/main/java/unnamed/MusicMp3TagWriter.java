/*
 * Provides a logger and fixed byte sequences as public constants; nothing in this class reads or
 * writes them.
 */
package unnamed;

public final class MusicMp3TagWriter {
  public static final Logger log = new TagLogger("Ios", "MusicMp3TagWriter");

  /**
   * These arrays are shared static instances, so callers must not change their contents.
   */
  public static final byte[] id3Header = new byte[]{0x49, 0x44, 0x33, 3, 0x00, 0};
  public static final byte[] tagTit2 = new byte[]{0x54, 0x49, 0x54, 0x32};
  public static final byte[] tagTalb = new byte[]{0x54, 0x41, 0x4C, 0x42};
  public static final byte[] tagTpe1 = new byte[]{0x54, 0x50, 0x45, 0x31};
  public static final byte[] tagTpe2 = new byte[]{0x54, 0x50, 0x45, 0x32};
  public static final byte[] tagTyer = new byte[]{0x54, 0x59, 0x45, 0x52};
  public static final byte[] tagTrck = new byte[]{0x54, 0x52, 0x43, 0x4B};
}
