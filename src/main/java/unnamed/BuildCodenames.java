package unnamed;

import java.util.Locale;

/** Pre-release codename checks: a preview build names the release it leads to in its codename. */
public final class BuildCodenames {
    /** The SDK level of the "Baklava" release. */
    public static final int VERSION_MARKER = 36;

    private BuildCodenames() {
    }

    /** True when {@code codename} is a preview codename at or past {@code minimum}; "REL" never is. */
    public static boolean isAtLeast(String minimum, String codename) {
        if ("REL".equals(codename)) {
            return false;
        }
        return codename.toUpperCase(Locale.ROOT).compareTo(minimum.toUpperCase(Locale.ROOT)) >= 0;
    }
}
