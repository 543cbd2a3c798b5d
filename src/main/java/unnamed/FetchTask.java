/*
 * AsyncTask base whose onPostExecute, which runs on the main thread, casts the result to
 * FetchResult and hands it to the owning sidecar.
 */
package unnamed;

import android.os.AsyncTask;

public abstract class FetchTask extends AsyncTask {
    final BaseAppFetcherSidecar owner;
    
    protected FetchTask(BaseAppFetcherSidecar sidecar) {
        owner = sidecar;
    }

    @Override
    protected final void onPostExecute(Object result) {
        owner.onFetchComplete((FetchResult) result);
    }
}
