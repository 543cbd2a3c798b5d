package unnamed;

/** Writes bytes as text for log lines and toString: two lower-case hex digits a byte. */
public final class BytesFormatter {
  private static final char[] DIGITS = "0123456789abcdef".toCharArray();

  private BytesFormatter() {}

  public static String format(byte[] bytes) {
    StringBuilder text = new StringBuilder(bytes.length * 2);
    for (byte b : bytes) {
      text.append(DIGITS[(b >> 4) & 0xf]).append(DIGITS[b & 0xf]);
    }
    return text.toString();
  }
}
