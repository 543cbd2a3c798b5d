package unnamed;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Factory class responsible for creating executors used to run tasks at a given point in time.
 *
 * <p>Note: The {@code namePrefix} used to construct {@link
 * NamedThreadFactory} is unique per created executor.
 */
public final class ScheduledExecutorFactory {

  private static final AtomicInteger threadCount = new AtomicInteger();

  public static ScheduledExecutorService newScheduledExecutor(
      int corePoolSize, int threadPriority) {
    // The counter gives each executor its own prefix: the first gets "*0*", the next "*1*". The
    // thread factory then appends a "[n]" suffix per thread.
    String namePrefix =
        String.format(
                Locale.ENGLISH, "pixelmigrate-monolith-scheduled-executor*%d*", threadCount.getAndIncrement());
    return Executors.newScheduledThreadPool(
        corePoolSize, NamedThreadFactory.create(namePrefix, threadPriority));
  }
}
