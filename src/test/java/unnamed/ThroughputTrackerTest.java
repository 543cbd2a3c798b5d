package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The transfer rate is withheld until five samples agree, then given in bytes per minute. */
@RunWith(RobolectricTestRunner.class)
public class ThroughputTrackerTest {
  private static final long SECOND = 1_000_000_000L;

  @Test
  public void rateSettlesAfterFiveSteadySamples() {
    ThroughputTracker tracker = new ThroughputTracker(4, 1, TimeUnit.SECONDS, 0);
    for (int second = 1; second <= 4; second++) {
      tracker.addBytes(1000, second * SECOND - SECOND / 2);
      assertEquals(Long.MIN_VALUE, tracker.computeRate(second * SECOND));
    }
    tracker.addBytes(1000, 5 * SECOND - SECOND / 2);
    assertEquals(60_000L, tracker.computeRate(5 * SECOND));
  }

  @Test
  public void unsteadySamplesKeepTheRateBack() {
    ThroughputTracker tracker = new ThroughputTracker(2, 1, TimeUnit.SECONDS, 0);
    long rate = 0;
    for (int second = 1; second <= 5; second++) {
      tracker.addBytes(second == 5 ? 10_000 : 1000, second * SECOND - SECOND / 2);
      rate = tracker.computeRate(second * SECOND);
    }
    assertEquals(Long.MIN_VALUE, rate);
  }
}
