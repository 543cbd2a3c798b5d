package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * How the threads of a single-thread scheduler are made (ServiceFactory kind 6 passes kind 2); the threads
 * come from the default factory and CollectionUtils.namedSingleThreadScheduledExecutorService names them.
 */
public final class ThreadFactoryConfig implements ThreadFactory {
    public final int kind;
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public ThreadFactoryConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return this.defaultFactory.newThread(runnable);
    }
}
