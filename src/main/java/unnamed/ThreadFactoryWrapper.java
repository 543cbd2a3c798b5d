package unnamed;

import java.util.concurrent.ThreadFactory;

/** Hands thread creation on to the wrapped factory (ProviderFactory3 kind 5 wraps the graph's factory, kind 0). */
public final class ThreadFactoryWrapper implements ThreadFactory {
    private final ThreadFactory factory;
    private final int kind;

    public ThreadFactoryWrapper(ThreadFactory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return this.factory.newThread(runnable);
    }
}
