/*
 * Base AsyncTask for app fetches. When the task ends, its FetchResult is delivered on the UI
 * thread to the sidecar that created it.
 */
package unnamed;

import android.os.AsyncTask;

public abstract class BaseFetchTask extends AsyncTask {
  final AppFetcherSidecar sidecar;

  protected BaseFetchTask(AppFetcherSidecar appFetcherSidecar) {
    sidecar = appFetcherSidecar;
  }

  @Override
  protected final void onPostExecute(Object obj) {
    sidecar.deliverResult((FetchResult) obj);
  }
}
