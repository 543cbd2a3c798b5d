package unnamed;

import java.util.concurrent.RunnableScheduledFuture;

/**
 * Decorates the tasks of the app's scheduled executors. Spans are handed to other threads by
 * CallableWrapper where a task is made, so a scheduled task runs as it was given.
 */
public final class TaskDecorators {
  private TaskDecorators() {}

  public static <V> RunnableScheduledFuture<V> wrap(RunnableScheduledFuture<V> task) {
    return task;
  }
}
