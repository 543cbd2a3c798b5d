// Stand-in for a class that R8 merged from Google libraries (guava's Ascii among them), under the
// app's obfuscated name: the members its callers use.
package unnamed;

public final class oyl {
  private oyl() {}

  /** Ascii.toUpperCase: upper-cases the ASCII letters a-z only. */
  public static String b(String string) {
    StringBuilder out = new StringBuilder(string.length());
    for (int i = 0; i < string.length(); i++) {
      char c = string.charAt(i);
      out.append(c >= 'a' && c <= 'z' ? (char) (c - 'a' + 'A') : c);
    }
    return out.toString();
  }
}
