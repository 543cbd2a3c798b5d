package unnamed;

import java.util.Objects;

public final class PathFilter {
    public static final RegexPattern DEFAULT_FILTER = new RegexPattern(Objects.requireNonNull(SetupFeatures.instance.getSetupFeatures().getPattern()));

    public static String filterPath(String str) {
        return DEFAULT_FILTER.replaceAll(str, "");
    }
}
