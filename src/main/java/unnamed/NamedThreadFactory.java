/*
 * Creates threads from the default factory, each wrapped so that it sets its own priority when it
 * starts running. Each thread is named from a prefix and a counter, and recorded in
 * ThreadRegistry.threads before it is returned unstarted.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Factory responsible for creating named {@link Thread} instances. */
final class NamedThreadFactory implements ThreadFactory {

  private final ThreadFactory defaultFactory;

  /**
   * Shared by every factory, so suffixes are unique across all prefixes and do not restart at 0
   * for each prefix.
   */
  private static final AtomicInteger threadCount = new AtomicInteger();

  private final int priority;

  private final String namePrefix;

  private NamedThreadFactory(String namePrefix, int priority) {
    this.defaultFactory = Executors.defaultThreadFactory();
    namePrefix.getClass();
    this.namePrefix = namePrefix;
    this.priority = priority;
  }

  static NamedThreadFactory create(String namePrefix, int priority) {
    // Only 9 is kept; any other priority becomes 10, e.g. create(p, 0) makes threads that run at
    // priority 10.
    if (priority == 9) {
      return new NamedThreadFactory(namePrefix, 9);
    }
    return new NamedThreadFactory(namePrefix, 10);
  }

  @Override
  public Thread newThread(Runnable runnable) {
    Thread thread = defaultFactory.newThread(new PriorityRunnable(runnable, priority));
    thread.setName(namePrefix + "[" + threadCount.getAndIncrement() + "]");
    // Only threads that have not been started yet may be registered.
    Thread.State state = thread.getState();
    if (state != Thread.State.NEW) {
      throw new IllegalArgumentException(
          "This method can only be applied to threads that have been created but not yet started, and "
              + thread + " was in state " + state);
    }
    // The insert locks on the registry map itself.
    synchronized (ThreadRegistry.threads) {
      ThreadRegistry.threads.put(thread, Boolean.TRUE);
    }
    return thread;
  }
}
