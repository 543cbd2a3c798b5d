/*
 * Provides two shared single-argument functions in one class, selected by mode: hexFormatter turns
 * a number's low byte into two uppercase hex digits, and fileChecker reports whether a File is a
 * regular file.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.Arrays;

// Mode 0 formats a byte as two hex digits; any other mode tells whether a file is a regular file
public final class ByteHexOrFileMapper extends Lambda implements Function1 {
  public static final ByteHexOrFileMapper fileChecker = new ByteHexOrFileMapper(1);
  /**
   * The no-argument constructor leaves mode at 0, which selects hex formatting.
   */
  public static final ByteHexOrFileMapper hexFormatter = new ByteHexOrFileMapper();
  private int mode;


  @Override
  public final Object invoke(Object p1) {
    switch (this.mode) {
      case 0:
          Number b = (Number) p1;
          String fmtStr = "%02X";
          Object[] objs = Arrays.copyOf(new Object[]{Byte.valueOf(b.byteValue())}, 1);
          // The byte is printed unsigned, e.g. 255 becomes byte -1 and then "FF", while 10 gives
          // "0A".
          Object hex = String.format(fmtStr, objs);
          hex.getClass();
          return hex;
      default:
          return ((File) p1).isFile();
    }
  }

  public ByteHexOrFileMapper() {
    super(1);
  }

  public ByteHexOrFileMapper(int mode) {
    super(1);
    this.mode = mode;
  }
}
