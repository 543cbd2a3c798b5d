package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/** The app's one-thread scheduler (ServiceFactory kind 6 makes it on its "Scheduler" thread factory). */
public final class SchedulerThreadPoolExecutor extends ScheduledThreadPoolExecutor {
    public SchedulerThreadPoolExecutor(ThreadFactory factory) {
        super(1, factory);
    }
}
