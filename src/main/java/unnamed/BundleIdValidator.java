/*
 * Accepts only a string made wholly of two or more dot-separated labels, each starting with a
 * letter or digit, as in "a.b".
 */
package unnamed;
import kotlin.text.Regex;

public final class BundleIdValidator {

    public static final int DEFAULT_FLAGS = 0;
    private static final Regex bundleIdPattern = new Regex("[a-zA-Z0-9][a-zA-Z0-9_\\-]*(\\.[a-zA-Z0-9][a-zA-Z0-9_\\-]*)+");

    public static final boolean isValid(String bundleId) {
        return bundleIdPattern.matches(bundleId);
    }

}
