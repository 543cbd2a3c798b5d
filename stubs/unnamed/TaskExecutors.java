// Stand-in for com.google.android.gms.tasks.TaskExecutors, under the name the code gives it: a runs
// work on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
  public static final Executor a = new Executor() {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
      handler.post(command);
    }
  };

  private TaskExecutors() {
  }
}
