/*
 * Applies the selected restore packages on a background thread and reports the outcome as job 1 on
 * the UI thread. On success it logs the step duration, measured from restoreStartTimeMillis. On a
 * remote or interrupted failure it logs step 2 with failure code 2 or 3.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.RemoteException;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity;

import java.util.Map;

public final class ApplyRestorePackagesTask extends AsyncTask {
  final CloudRestoreFlowActivity activity;
  final Context context;
  final Map packageMap;

  public ApplyRestorePackagesTask(CloudRestoreFlowActivity cloudRestoreFlowActivity, Context context, Map map) {
    this.activity = cloudRestoreFlowActivity;
    this.context = context;
    this.packageMap = map;
  }

  @Override
  public final void onPostExecute(Object obj) {
    // The Boolean comes from doInBackground and is false on either caught exception.
    activity.onAsyncJobCompleted(1, (Boolean) obj);
  }

  @Override
  public final Object doInBackground(Object[] params) {
    try {
      PackageRestoreHelper.applyRestorePackages(context, RestorePackageMapper.toRestorePackages(packageMap));
      // Duration is wall-clock time since the restore started; for example, a start of 1000 with
      // now 4500 logs 3500 ms.
      activity.metricsLogger.logStateWithDuration(2, System.currentTimeMillis() - activity.restoreStartTimeMillis);
      return true;
    } catch (RemoteException e) {
      activity.log.error("Remote exception applying restore packages", e);
      activity.metricsLogger.logStateWithCount(2, 2);
      return false;
    } catch (InterruptedException e) {
      activity.log.error("Interrupted while apply restore packages", e);
      activity.metricsLogger.logStateWithCount(2, 3);
      return false;
    }
  }
}
