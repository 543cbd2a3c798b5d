package unnamed;

/** Reads dotted version strings ("16.4.1") part by part. */
public final class VersionParts {
  public static final Splitter DOT_SPLITTER = Splitter.on('.');

  private VersionParts() {}

  /** A part's leading digits as a number; a part without any (or out of range) counts as 0. */
  public static int parseNumber(String part) {
    int end = 0;
    String trimmed = part.trim();
    while (end < trimmed.length() && Character.isDigit(trimmed.charAt(end))) {
      end++;
    }
    if (end == 0) {
      return 0;
    }
    try {
      return Integer.parseInt(trimmed.substring(0, end));
    } catch (NumberFormatException e) {
      return 0;
    }
  }
}
