package unnamed;

import java.util.List;

/**
 * Work requests to enqueue together under a unique name, by an existing-work policy (its ordinal),
 * through the app's scheduler.
 */
public final class WorkChain {
  private final WorkSchedulerImpl scheduler;
  private final String name;
  private final int existingWorkPolicy;
  private final List work;

  public WorkChain(WorkSchedulerImpl scheduler, String name, int existingWorkPolicy, List work) {
    this.scheduler = scheduler;
    this.name = name;
    this.existingWorkPolicy = existingWorkPolicy;
    this.work = work;
  }

  public ListenableFuture enqueue() {
    return scheduler.schedule(name, existingWorkPolicy, work);
  }
}
