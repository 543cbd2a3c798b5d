package unnamed;

/** Which of the installed-apps results the user could choose in the apps step. */
public final class InstalledAppFilters {
    private InstalledAppFilters() {
    }

    /**
     * Required apps are installed without asking and preinstalled apps are already there, so only
     * the rest were offered to the user.
     */
    public static boolean isUserSelectable(InstalledAppResult app) {
        return !app.isRequired && !app.isPreinstalled;
    }
}
