/*
 * Builds file and folder names: sanitize strips a fixed set of punctuation, and joinNonEmpty joins
 * the remaining parts with " - ".
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;
import java.util.regex.Pattern;

final class FileNameSanitizer {
  private final String excludePattern;

  public FileNameSanitizer() {
    excludePattern = "[" + Pattern.quote("\"*/:<>?\\|+,.;=[]") + "]";
  }

  /**
   * Null or empty parts are skipped, so ["05", null, "Song"] gives "05 - Song" plus the extension.
   * If no part remains, alternative is returned without the extension.
   */
  public static String joinNonEmpty(List<String> parts, String extension, String alternative) {
    StringBuilder sb = new StringBuilder();
    for (String part : parts) {
      if (!TextUtils.isEmpty(part)) {
        if (sb.length() > 0) {
          sb.append(" - ");
        }
        sb.append(part);
      }
    }
    if (sb.length() == 0) {
      return alternative;
    } else if (!TextUtils.isEmpty(extension)) {
      sb.append(extension);
    }
    return sb.toString();
  }

  /**
   * Example: "AC/DC: Live" becomes "ACDC Live". Input that is null, or made only of these
   * characters, yields null.
   */
  public String sanitize(String string) {
    if (string == null) {
      return null;
    } else {
      string = string.replaceAll(excludePattern, "");
      if (string.length() == 0) {
        return null;
      } else {
        return string;
      }
    }
  }
}
