/*
 * Receives the loaded lists, and afterwards retry details when a fetch asks for one.
 */
package unnamed;

import java.util.List;

public interface AppFetchCallback {
  void onError(int retryCount, long retryDelayMs);

  void onAppsLoaded(List<AppDetails> apps, List<AppDetails> otherApps, String sourceName);
}
