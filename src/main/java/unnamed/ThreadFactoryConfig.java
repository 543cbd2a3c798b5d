package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * How the threads of a single-thread scheduler are made (ServiceFactory kind 6 passes kind 2); the threads
 * come from the default factory and CollectionUtils.namedSingleThreadScheduledExecutorService names them.
 * SetupUtils builds thread factories through it too: threads come from backingFactory (or the default
 * one), named by nameFormat with a running number, and daemon threads when daemon is set.
 */
public final class ThreadFactoryConfig implements ThreadFactory {
    public final int kind;
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public String nameFormat;
    public Boolean daemon;
    public ThreadFactory backingFactory;

    public ThreadFactoryConfig(int kind) {
        this.kind = kind;
    }

    public ThreadFactoryConfig(String nameFormat, Boolean daemon) {
        this(0);
        this.nameFormat = nameFormat;
        this.daemon = daemon;
    }

    public ThreadFactoryConfig setNameFormat(String format) {
        String.format(format, 0); // fails early on a bad format
        this.nameFormat = format;
        return this;
    }

    public ThreadFactoryConfig setDaemon(boolean isDaemon) {
        this.daemon = isDaemon;
        return this;
    }

    public static ThreadFactory build(ThreadFactoryConfig config) {
        String format = config.nameFormat;
        Boolean isDaemon = config.daemon;
        ThreadFactory backing = config.backingFactory != null ? config.backingFactory : Executors.defaultThreadFactory();
        AtomicLong count = format != null ? new AtomicLong(0) : null;
        return runnable -> {
            Thread thread = backing.newThread(runnable);
            if (format != null) {
                thread.setName(String.format(format, count.getAndIncrement()));
            }
            if (isDaemon != null) {
                thread.setDaemon(isDaemon);
            }
            return thread;
        };
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return this.defaultFactory.newThread(runnable);
    }
}
