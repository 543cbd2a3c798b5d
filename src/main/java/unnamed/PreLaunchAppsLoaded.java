package unnamed;

import java.util.List;

/** The fetched apps, with the package names that go to the picker beside them. */
public final class PreLaunchAppsLoaded implements PreLaunchAppsResult {
    public final List apps;
    public final List packageNames;

    public PreLaunchAppsLoaded(List apps, List packageNames) {
        this.apps = apps;
        this.packageNames = packageNames;
    }
}
