package unnamed;

/** The app fetch has not finished yet. */
public final class PreLaunchAppsPending implements PreLaunchAppsResult {
    public static final PreLaunchAppsPending INSTANCE = new PreLaunchAppsPending();
}
