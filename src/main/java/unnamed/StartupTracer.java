package unnamed;

import android.os.SystemClock;

/** Records when the Application's onCreate began, for the startup trace. */
public final class StartupTracer {
  private static volatile long applicationCreateMillis = -1;

  private StartupTracer() {}

  /** Marks the start of Application.onCreate (elapsed-realtime milliseconds); the first call counts. */
  public static void onApplicationCreate() {
    if (applicationCreateMillis < 0) {
      applicationCreateMillis = SystemClock.elapsedRealtime();
    }
  }

  /** When Application.onCreate began, or -1 before it did. */
  public static long applicationCreateMillis() {
    return applicationCreateMillis;
  }
}
