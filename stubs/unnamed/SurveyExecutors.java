// Stand-in for the in-app survey library's executors, under the name the code gives it: background() runs
// survey network work off the main thread, one task at a time.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SurveyExecutors {
  private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor(runnable -> {
    Thread thread = new Thread(runnable, "survey-background");
    thread.setDaemon(true);
    return thread;
  });

  private SurveyExecutors() {}

  public static Executor background() {
    return BACKGROUND;
  }
}
