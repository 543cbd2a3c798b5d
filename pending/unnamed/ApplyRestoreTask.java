/*
 * Runs the app-restore step of the cloud restore flow off the main thread. doInBackground turns
 * the chosen package map into a package list, hands it to RestorePackageInstaller with the
 * activity's sync client, and logs the time since the activity's restore start. In a deferred flow
 * with an available event sink, it then caches the choices into the restore summary through
 * PackageSelectionMapper. The Boolean outcome reaches onPostExecute on the UI thread, which
 * reports it to the activity as async job 1.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.RemoteException;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity;

import java.util.Map;
import java.util.concurrent.ExecutionException;

public final class ApplyRestoreTask extends AsyncTask {

    /**
     * Used only as the context argument to applyRestorePackages.
     */
    final Context context;
    /**
     * Converted by MigrateHelpers.toPackageList only when doInBackground runs, not at
     * construction.
     */
    final Map packageChoices;
    final CloudRestoreFlowActivity activity;

    public ApplyRestoreTask(CloudRestoreFlowActivity cloudRestoreFlowActivity, Context context, Map map) {
        super();
        this.context = context;
        this.packageChoices = map;
        this.activity = cloudRestoreFlowActivity;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        Void[] param = (Void[]) objArr;
        try {
            Context context = this.context;
            PackageList packageList = MigrateHelpers.toPackageList(this.packageChoices);
            CloudRestoreFlowActivity cloudRestoreFlowActivity = this.activity;
            // Reads syncClient from the activity at this point, so that field must already be set
            // when the task executes.
            RestorePackageInstaller.applyRestorePackages(context, packageList, 3, 3, cloudRestoreFlowActivity.syncClient);
            // The duration runs from the activity's restoreStartTimeMillis to the end of
            // applyRestorePackages; a start at 10,000 ms and a finish at 25,000 ms logs 15,000.
            cloudRestoreFlowActivity.metricsLogger2.logDuration(2, System.currentTimeMillis() - cloudRestoreFlowActivity.restoreStartTimeMillis);
            // Caching needs both conditions; an exception from applyRestorePackages jumps to a
            // catch block, so the duration and the cache step are both skipped.
            if (cloudRestoreFlowActivity.eventSink.isAvailable() && cloudRestoreFlowActivity.isDeferredFlow) {
                ((LogBuilder) ((LogBuilder) CloudRestoreFlowActivity.logger.atInfo()).atLocation("com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity$1", "doInBackground", 1729, "CloudRestoreFlowActivity.java")).log("Start to cache app restore choice to restore session.");
                // The mapper reaches the activity's restoreState through this task when it is
                // applied, rather than copying it now.
                cloudRestoreFlowActivity.eventSink.updateSummary(new PackageSelectionMapper(this));
            }
            return true;
        } catch (ExecutionException | RemoteException e) {
            ErrorReporter.logException(CloudRestoreFlowActivity.logger.atSevere(), "Exception applying restore packages", "com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity$1", "doInBackground", '\u06cf', "CloudRestoreFlowActivity.java", e);
            this.activity.metricsLogger2.logFailure(2, 2);
            return false;
        } catch (InterruptedException e2) {
            ErrorReporter.logException(CloudRestoreFlowActivity.logger.atSevere(), "Interrupted while apply restore packages", "com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity$1", "doInBackground", '\u06d3', "CloudRestoreFlowActivity.java", e2);
            this.activity.metricsLogger2.logFailure(2, 3);
            return false;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        // Every path of doInBackground returns a Boolean, so this unboxing always has a value.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        this.activity.onAsyncRestoreJobCompleted(1, booleanValue);
    }

}
