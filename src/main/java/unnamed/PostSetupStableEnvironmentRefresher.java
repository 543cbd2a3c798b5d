/*
 * Runs a repeating stable-environment refresh as a coroutine in the given scope.
 * startPeriodicStableEnvironment keeps at most one active StableEnvironmentRefreshLoop job, with
 * its interval derived from the DebugSettings timeout, and stores it in periodicJob.
 * stopPeriodicStableEnvironment cancels and clears that job, so a later start launches a fresh
 * one. The enabled flag is fixed at construction; when false, start does nothing.
 */
package unnamed;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PostSetupStableEnvironmentRefresher {
    public static final Logger3 logger = Logger3.create("com/google/android/apps/restore/common/stableenvironment/PostSetupStableEnvironmentRefresher");
    public final StableEnvironmentRefresh environment;
    private final boolean enabled;
    /**
     * Current refresh job. It is null before the first start and after stop. A job that has
     * finished without being cleared is replaced on the next start, because only an active job
     * blocks relaunch.
     */
    private Job periodicJob;
    private final CoroutineScope scope;
    private final DebugSettings timeoutProvider;

    public PostSetupStableEnvironmentRefresher(CoroutineScope scope, StableEnvironmentRefresh environment, DebugSettings timeoutProvider, boolean enabled) {
        scope.getClass();
        timeoutProvider.getClass();
        this.scope = scope;
        this.environment = environment;
        this.timeoutProvider = timeoutProvider;
        this.enabled = enabled;
    }

    public final void startPeriodicStableEnvironment() {
        if (enabled) {
            Job job = periodicJob;
            // Prevents a second loop from launching while the stored one is still active.
            if (job != null && job.isActive()) {
                ((LogBuilder) logger.atInfo()
                        .withSource("com/google/android/apps/restore/common/stableenvironment/PostSetupStableEnvironmentRefresher", "startPeriodicStableEnvironment", 44, "PostSetupStableEnvironmentRefresher.kt"))
                        .log("Periodic stable environment already running");
                return;
            }
            long timeoutMillis = timeoutProvider.getTimeout().toMillis();
            LogBuilder logBuilder2 = (LogBuilder) logger.atInfo()
                    .withSource("com/google/android/apps/restore/common/stableenvironment/PostSetupStableEnvironmentRefresher", "startPeriodicStableEnvironment", 52, "PostSetupStableEnvironmentRefresher.kt");
            // Refresh 30 s before the timeout, but no more often than once a minute.
            long i = StringUtils2.atLeast(timeoutMillis - 30000, 60000L);
            // Example: a 600000 ms timeout gives a 570000 ms interval. A 60000 ms timeout gives
            // 30000, which is raised to 60000.
            logBuilder2.log("Starting periodic stable environment (timeout: %d ms, refresh interval: %d ms)", timeoutMillis, i);
            // Launched with an empty extra context and the default start mode, so the loop uses
            // the scope's own context and is scheduled at once.
            periodicJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StableEnvironmentRefreshLoop(this, i, null, 1));
        }
    }

    public final void stopPeriodicStableEnvironment() {
        // With no stored job, stop neither logs nor cancels anything.
        if (periodicJob != null) {
            ((LogBuilder) logger.atInfo()
                    .withSource("com/google/android/apps/restore/common/stableenvironment/PostSetupStableEnvironmentRefresher", "stopPeriodicStableEnvironment", 85, "PostSetupStableEnvironmentRefresher.kt"))
                    .log("Stopping periodic stable environment");
            Job job = periodicJob;
            if (job != null) {
                // Cancels without a custom cause, then drops the reference so that
                // startPeriodicStableEnvironment sees no job.
                job.cancel(null);
            }
            periodicJob = null;
        }
    }
}
