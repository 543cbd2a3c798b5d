/*
 * Receives a finished fetch's two lists and group title, followed by the retry values when the
 * result carries them.
 */
package unnamed;

import java.util.List;

public interface FetchCallback {
  void onAppsFetched(List apps, List hiddenApps, String groupTitle);

  void onFetchStatus(int fetchStatus, long fetchError);
}
