package unnamed;

/**
 * How a named app thread pool is made (ProviderFactory3 kind 5's "Lite" pool, which nothing constructs):
 * its name, which its threads carry, how many threads, whether its tasks are tracked and its thread policy.
 */
public final class ThreadPoolConfig {
    public final String name;
    public final int threadCount;
    public final boolean trackTasks; // guess: the optional boolean binding is SetupUtils' trackTasks
    public final ThreadPolicy policy;

    public ThreadPoolConfig(String name, int threadCount, boolean trackTasks, ThreadPolicy policy) {
        this.name = name;
        this.threadCount = threadCount;
        this.trackTasks = trackTasks;
        this.policy = policy;
    }
}
