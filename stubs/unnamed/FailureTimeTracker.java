// Stand-in for the Play services client-side holder of the last "API unavailable" failure time, under
// the name the code gives it: FailureCallback case 4 records there when a call failed with connection
// error 24.
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public class FailureTimeTracker {
  /** SystemClock.elapsedRealtime() of the last such failure, or 0 if none. */
  public final AtomicLong lastFailureRealtime = new AtomicLong();
}
