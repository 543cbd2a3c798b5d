package unnamed;

/** Theme colour look-ups (resolveColor), as HashUtil gives them. */
public final class ColorThemeUtils extends HashUtil {
    private ColorThemeUtils() {
    }
}
