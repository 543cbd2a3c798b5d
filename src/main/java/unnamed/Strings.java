package unnamed;

/** Helpers for strings. */
public final class Strings {
  private Strings() {}

  public static String concat(Object value, String prefix) {
    return prefix + value;
  }

  public static boolean isNullOrEmpty(String text) {
    return text == null || text.isEmpty();
  }

  public static String nullToEmpty(String text) {
    return text == null ? "" : text;
  }
}
