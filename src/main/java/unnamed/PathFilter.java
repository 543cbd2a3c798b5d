/*
 * Holds the attachment path pattern read from the feature config at class load. It is used both to
 * match attachment paths and to strip the matched text from them.
 */
package unnamed;
import kotlin.text.Regex;

import java.util.Objects;

public final class PathFilter {
    public static final Regex DEFAULT_FILTER = new Regex(Objects.requireNonNull(SetupFeatures.instance.getConfig().getAttachmentPathPrefix()));

    public static String filterPath(String str) {
        return DEFAULT_FILTER.replace(str, "");
    }
}
