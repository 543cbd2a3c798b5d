/*
 * Lets a row or group report a change to one app or to many apps at once.
 */
package unnamed;

import java.util.Map;

public interface AppSelectionListener {
  void onAppSelected(AppDetails appInfo, boolean selected);

  void onAppsSelected(Map<AppDetails, Boolean> appSelections);
}
