package unnamed;

/** Theme colour look-ups (resolveColor), as HashUtil gives them. */
public final class ThemeColors extends HashUtil {
    private ThemeColors() {
    }
}
