// Stand-in for WorkManager's Schedulers.schedule (the app's renamed copy), which hands the eligible
// work specs to each scheduler again after a force stop. The WorkManager stand-in (stubs/androidx/work)
// runs each request when it is enqueued and keeps no scheduler queue, so there is nothing to hand on.
package unnamed;

import java.util.List;

public final class WorkRescheduler {
  private WorkRescheduler() {}

  public static void schedule(Object config, JobSchedulerHolder.Database database, List<Object> schedulers) {
  }
}
