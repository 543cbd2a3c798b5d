package unnamed;

import androidx.work.OneTimeWorkRequest;

/** Starts the request builders that the app hands to WorkManager, for a worker or a worker delegate class. */
public final class WorkRequests {
  private WorkRequests() {}

  public static OneTimeWorkRequest.Builder builder(Class<?> workerClass) {
    return new OneTimeWorkRequest.Builder(workerClass);
  }
}
