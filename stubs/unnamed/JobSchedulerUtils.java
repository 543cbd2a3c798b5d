// Stand-in for WorkManager's SystemJobScheduler helpers (the app's renamed copy): the jobs this app has
// pending with the platform JobScheduler, and cancelling one of them.
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;

public final class JobSchedulerUtils {
  public static final String TAG = "SystemJobScheduler";

  private JobSchedulerUtils() {}

  /** The pending jobs whose service is in this app's package, or null when the scheduler fails. */
  public static List<JobInfo> getPendingJobs(Context context, JobScheduler jobScheduler) {
    List<JobInfo> all;
    try {
      all = jobScheduler.getAllPendingJobs();
    } catch (Throwable t) {
      Log.e(TAG, "getAllPendingJobs() is not reliable on this device.", t);
      return null;
    }
    if (all == null) {
      return null;
    }
    List<JobInfo> ours = new ArrayList<>(all.size());
    for (JobInfo info : all) {
      ComponentName service = info.getService();
      if (service != null && context.getPackageName().equals(service.getPackageName())) {
        ours.add(info);
      }
    }
    return ours;
  }

  /** Cancels the job with id; a scheduler failure is logged, not thrown. */
  public static void cancelJob(JobScheduler jobScheduler, int id) {
    try {
      jobScheduler.cancel(id);
    } catch (Throwable t) {
      Log.e(TAG, "Exception while trying to cancel job (" + id + ")", t);
    }
  }
}
