/*
 * Builds a thread pool whose core and maximum sizes are both corePoolSize and whose queue is an
 * unbounded LinkedBlockingQueue. Its threads come from a NamedThreadFactory that names them and
 * applies the given priority.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Fixed-size thread pool executor whose threads are named and run at the given priority.
 */
public final class MonolithExecutor extends ThreadPoolExecutorBase
    implements MonolithExecutorType {

  /**
   * Shared by all instances, so each executor gets a distinct name index: the first built gets 0,
   * the next 1.
   */
  private static final AtomicInteger threadCount = new AtomicInteger();

  public MonolithExecutor(int corePoolSize, int threadPriority) {
    super(
        String.format(Locale.ENGLISH, "pixelmigrate-monolith-executor*%d*",
            threadCount.getAndIncrement()),
        corePoolSize,
        corePoolSize,
        TimeUnit.SECONDS,
        new LinkedBlockingQueue<Runnable>(),
        Executors.defaultThreadFactory());

    // The default factory passed to super is replaced here, once the base class can supply the
    // name through getThreadName().
    setThreadFactory(NamedThreadFactory.create(getThreadName(), threadPriority));
  }

  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) {
    throw new UnsupportedOperationException("https://intranet.example/doc");
  }
}
