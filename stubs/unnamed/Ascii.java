// Stand-in for guava's Ascii, under the name the code gives it: case changes of ASCII letters only.
package unnamed;

public final class Ascii {
  private Ascii() {}

  /** The text with a-z turned to A-Z; other characters are left as they are. */
  public static String toUpperCase(String text) {
    char[] chars = text.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      if (chars[i] >= 'a' && chars[i] <= 'z') {
        chars[i] = (char) (chars[i] - ('a' - 'A'));
      }
    }
    return new String(chars);
  }
}
