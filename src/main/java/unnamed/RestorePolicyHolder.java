package unnamed;

/**
 * Whether the apps row of the transfer summary counts its apps with the shared "apps selected"
 * plural; off unless its setting (an invented key) turns it on.
 */
public final class RestorePolicyHolder {
    private static final Flag<Boolean> APPS_SELECTED_PLURAL = new Flag<>("transfer_summary_apps_selected_plural", false); // guess: key

    private RestorePolicyHolder() {}

    public static boolean d() {
        return APPS_SELECTED_PLURAL.get();
    }
}
