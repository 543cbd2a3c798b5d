package unnamed;

/** The app fetch failed; the picker host finishes with an error. */
public final class PreLaunchAppsFailed implements PreLaunchAppsResult {
    public static final PreLaunchAppsFailed INSTANCE = new PreLaunchAppsFailed();
}
