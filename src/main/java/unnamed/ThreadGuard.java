package unnamed;

import android.os.Build;
import android.os.Looper;

/** Thread and build checks: whether the caller runs on the main thread, and guards that insist on it. */
public final class ThreadGuard {
  /** Set while main-thread checks are enforced (off in release builds). */
  private static volatile boolean enforced;
  /** Set while a test harness drives the app. */
  private static volatile boolean active;

  private ThreadGuard() {}

  public static boolean isMainThread() {
    return Looper.myLooper() == Looper.getMainLooper();
  }

  public static boolean isBackgroundThread() {
    return !isMainThread();
  }

  /**
   * Whether the system is a test build (userdebug or eng, where end-to-end tests drive the app): only there
   * are the test-only receivers registered; a user build keeps them out.
   */
  public static boolean isTestBuild() {
    return !"user".equals(Build.TYPE);
  }

  public static boolean isActive() {
    return active;
  }

  public static boolean isEnforced() {
    return enforced;
  }

  /** While checks are enforced, fails unless the caller is on the main thread. */
  public static void enforce() {
    if (enforced && !isMainThread()) {
      throw new IllegalStateException("Must be called on the main thread");
    }
  }
}
