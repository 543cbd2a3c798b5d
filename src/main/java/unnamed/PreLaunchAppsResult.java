package unnamed;

/**
 * What the non-GMS app fetch reports to the app picker host: the apps are loaded, the fetch
 * failed, or it is still pending.
 */
public interface PreLaunchAppsResult {
}
