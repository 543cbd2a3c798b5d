package unnamed;

import android.os.Looper;
import java.util.concurrent.Executor;

/** Checks of the thread that code runs on. */
public final class ThreadChecks {
  private ThreadChecks() {}

  /** Fails unless called on the main thread. */
  public static void ensureMainThread() {
    if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
      throw new IllegalStateException("Must be called on the main thread");
    }
  }

  public static void verify() {
    ensureMainThread();
  }

  /**
   * Checks code that must run on {@code executor}. A plain executor does not say which threads
   * it runs, so only that the code has its executor is checked.
   */
  public static void checkOnExecutor(Executor executor) {
    if (executor == null) {
      throw new IllegalStateException("No executor to run on");
    }
  }

  public static void checkExecutor(Executor executor) {
    checkOnExecutor(executor);
  }
}
