// Stand-in for guava's Strings: d is isNullOrEmpty.
package unnamed;

public final class GuavaStrings {
  private GuavaStrings() {}

  /** Whether the string is null or empty. */
  public static boolean d(String string) {
    return string == null || string.isEmpty();
  }
}
