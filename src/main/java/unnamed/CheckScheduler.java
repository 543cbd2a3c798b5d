package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** What SwitchingProvider2 kind 4 builds: two check runners, the scheduler, an interval setting, an on/off setting and the dispatcher. */
public final class CheckScheduler {
    public final CheckRunner firstRunner;
    public final CheckRunner secondRunner;
    public final ScheduledExecutorService executor;
    public final long interval;
    public final boolean enabled;
    public final TaskDispatcher dispatcher;

    public CheckScheduler(CheckRunner firstRunner, CheckRunner secondRunner, ScheduledExecutorService executor, long interval,
            boolean enabled, TaskDispatcher dispatcher) {
        this.firstRunner = firstRunner;
        this.secondRunner = secondRunner;
        this.executor = executor;
        this.interval = interval;
        this.enabled = enabled;
        this.dispatcher = dispatcher;
    }
}
