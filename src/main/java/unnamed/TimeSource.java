package unnamed;

import android.os.Process;
import android.os.SystemClock;

/** The process start time and its conversion from the elapsed-realtime clock to wall-clock time. */
public final class TimeSource {
  private TimeSource() {}

  /** When this process started, in elapsed-realtime milliseconds. */
  public static long processStartMillis() {
    return Process.getStartElapsedRealtime();
  }

  /** The wall-clock time (System.currentTimeMillis) of an elapsed-realtime instant. */
  public static long toCurrentTimeMillis(long elapsedRealtimeMillis) {
    return System.currentTimeMillis() - (SystemClock.elapsedRealtime() - elapsedRealtimeMillis);
  }
}
