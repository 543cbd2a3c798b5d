// Stand-in for the Play services tasks library's executors: the one that runs listeners at once on the
// thread that completes the task.
package unnamed;

import java.util.concurrent.Executor;

public final class TaskRunners {
  public static final Executor backgroundExecutor = Runnable::run;

  private TaskRunners() {}
}
