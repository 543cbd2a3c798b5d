package unnamed;

/** ASCII digit values for parsing numbers by hand (IosVersionHelper.parseIntSafe). */
public final class AsciiDigits {
  private AsciiDigits() {}

  /**
   * The value of an ASCII digit or letter in radix 36: '0'-'9' give 0-9, 'a'-'z' and 'A'-'Z'
   * give 10-35, and any other character -1.
   */
  public static int a(char c) {
    if (c >= '0' && c <= '9') {
      return c - '0';
    }
    if (c >= 'a' && c <= 'z') {
      return c - 'a' + 10;
    }
    if (c >= 'A' && c <= 'Z') {
      return c - 'A' + 10;
    }
    return -1;
  }
}
