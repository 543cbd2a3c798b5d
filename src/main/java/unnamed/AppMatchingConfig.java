/*
 * Read-only view of the app-matching settings, with each value supplied by AppMatchingFlags and
 * handed out by AppMatchingConfigs.
 */
package unnamed;

public interface AppMatchingConfig {
  public abstract long getExperimentType();
  public abstract AppContext getExceptionalUnmatchedAppsList();
  public abstract String getServiceUrl();
  public abstract boolean isDisableFetchingIosAppIcon();
  public abstract boolean isFetchingIosAppNameAndIconEnabled();
}
