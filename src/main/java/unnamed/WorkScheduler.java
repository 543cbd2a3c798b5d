package unnamed;

import java.util.List;

/** Schedules background work: a chain of work specs under a unique name, by an existing-work policy. */
public interface WorkScheduler {
  ListenableFuture schedule(String uniqueName, int existingWorkPolicy, List entries);
}
