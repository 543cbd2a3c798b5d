package unnamed;

import android.content.Context;
import android.os.Handler;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The executors that SwitchingProvider2 kind 5 puts together: the given executor, scheduled executor
 * and handler, the consent repository if there is one, and the thread factory that fresh pools are
 * made with when an executor is missing.
 */
public final class ExecutorSetupState {
    /** Supplies the thread factory of a fresh pool. */
    public interface ThreadFactorySupplier {
        Object supply();
    }

    public Context context;
    public ExecutorService executor;
    public ScheduledExecutorService scheduledExecutor;
    public Handler handler;
    public ConsentRepositoryImpl repository;
    public ThreadFactorySupplier threadFactorySupplier = Executors::defaultThreadFactory;
}
