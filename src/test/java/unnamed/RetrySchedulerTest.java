package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** RetryScheduler with the flag defaults (500 ms cool-off, 2 retries): delays double, then it refuses. */
@RunWith(RobolectricTestRunner.class)
public class RetrySchedulerTest {

  /** Records the delay of each scheduled retry instead of running it. */
  private static final class RecordingExecutor extends ScheduledThreadPoolExecutor {
    final List<Long> delays = new ArrayList<>();

    RecordingExecutor() {
      super(1);
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable task, long delay, TimeUnit unit) {
      delays.add(unit.toMillis(delay));
      return null;
    }
  }

  @Test
  public void retriesBackOffAndRunOut() {
    RecordingExecutor executor = new RecordingExecutor();
    RetryScheduler retries = new RetryScheduler(executor);
    Runnable task = () -> {};

    assertTrue(retries.hasRetriesLeft());
    retries.scheduleRetry(task);
    retries.scheduleRetry(task);
    assertEquals(List.of(500L, 1000L), executor.delays);

    assertFalse(retries.hasRetriesLeft());
    assertThrows(IllegalStateException.class, () -> retries.scheduleRetry(task));
    assertEquals(2, executor.delays.size());
    executor.shutdownNow();
  }
}
