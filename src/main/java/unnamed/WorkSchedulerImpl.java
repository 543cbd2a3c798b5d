package unnamed;

import android.content.Context;
import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import java.util.List;

// guess: the app's WorkManager implementation (WorkManagerImpl), got by getInstance(context); it hands the work on
// to the WorkManager stand-in.
public final class WorkSchedulerImpl implements WorkScheduler {
  private static WorkSchedulerImpl instance;

  public final WorkManager workManager;

  private WorkSchedulerImpl(WorkManager workManager) {
    this.workManager = workManager;
  }

  public static synchronized WorkSchedulerImpl getInstance(Context context) {
    if (instance == null) {
      instance = new WorkSchedulerImpl(WorkManager.getInstance(context));
    }
    return instance;
  }

  /** Enqueues each request of entries under uniqueName; existingWorkPolicy is an ExistingWorkPolicy ordinal. */
  @Override
  public ListenableFuture schedule(String uniqueName, int existingWorkPolicy, List entries) {
    ExistingWorkPolicy policy = ExistingWorkPolicy.values()[existingWorkPolicy]; // guess: ordinal order
    for (Object entry : entries) {
      workManager.enqueueUniqueWork(uniqueName, policy, (WorkRequest) entry);
    }
    ResultFuture<Void> future = new ResultFuture<>();
    future.set(null);
    return future;
  }
}
