// Stand-in for Play services' task executors, under the merged name the code gives them: DEFAULT_EXECUTOR runs
// a task's listeners on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public class ExecutorHolder {
  /** Posts each command to the main thread's looper. */
  public static final Executor DEFAULT_EXECUTOR = new Executor() {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
      handler.post(command);
    }
  };
}
