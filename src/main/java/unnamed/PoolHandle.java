package unnamed;

/**
 * The handle of a thread pool made from a config for a source (ProviderFactory3 kind 5, which nothing
 * constructs; CollectionUtils.newHandle makes it and combine takes it): it counts the pool's running tasks
 * when the config tracks them.
 */
public final class PoolHandle {
    public final Object source;
    public final ThreadPoolConfig config;
    public final java.util.concurrent.atomic.AtomicInteger running = new java.util.concurrent.atomic.AtomicInteger();

    public PoolHandle(Object source, ThreadPoolConfig config) {
        this.source = source;
        this.config = config;
    }
}
