/*
 * Supplies the app-to-selected-state map that the app picker copies into selectedApps.
 */
package unnamed;

public interface AppListProvider {
  public ImmutableMap getAppItems();
}
