// Stand-in for WorkManager's API 34 JobScheduler helper (the app's renamed copy): from Android 14 on,
// WorkManager's jobs live in their own JobScheduler namespace.
package unnamed;

import android.app.job.JobScheduler;
import android.content.Context;

public final class JobSchedulerApi34 {
  static final String NAMESPACE = "androidx.work.systemjobscheduler";

  private JobSchedulerApi34() {}

  /** The JobScheduler of WorkManager's namespace (API 34 and later). */
  public static JobScheduler forContext(Context context) {
    return context.getSystemService(JobScheduler.class).forNamespace(NAMESPACE);
  }
}
