package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The character sets that the code names. */
public final class Charsets {
  private Charsets() {}

  public static final Charset UTF_8 = StandardCharsets.UTF_8;
  public static final Charset UTF_16 = StandardCharsets.UTF_16;
  public static final Charset UTF_16BE = StandardCharsets.UTF_16BE;
  public static final Charset US_ASCII = StandardCharsets.US_ASCII;
  public static final Charset ISO_8859_1 = StandardCharsets.ISO_8859_1;
  /** UTF-8, the default of the code's text. */
  public static final Charset DEFAULT = StandardCharsets.UTF_8;
  public static final Charset a = StandardCharsets.UTF_8;
}
