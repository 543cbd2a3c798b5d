/*
 * Declares the single getter for the kept-selected preinstalled-app list, typed as AppContext.
 */
package unnamed;

public interface PreinstalledAppsConfig {

    AppContext getApps();
}
