/*
 * Validates bundle IDs against a pattern requiring two or more dot-separated segments, each
 * starting with a letter or digit.
 */
package unnamed;
import kotlin.text.Regex;

public final class BundleIds {
   public static final int DEFAULT_FLAGS = 0;
   private static final Regex BUNDLE_ID_PATTERN = new Regex("[a-zA-Z0-9][a-zA-Z0-9_\\-]*(\\.[a-zA-Z0-9][a-zA-Z0-9_\\-]*)+");

   public static final boolean isValid(String bundleId) {
      return BUNDLE_ID_PATTERN.matches(bundleId);
   }
}
