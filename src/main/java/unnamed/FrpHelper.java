/*
 * Fetches a status through RestoreFlagsClient with retries and decides whether it should be
 * checked at all. fetchFrpStatus builds an ExportExecutor on retryExecutor with 3, a one-second
 * duration and RetryLogger variant 0, keeps it in statusFuture, and runs an optional callback on
 * the main thread once it completes. cancelFetch and shouldCheckFrp must run on the main thread.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Helper class to get FRP details from services.
 */
public final class FrpHelper {
    public static final GoogleClassNameLogger LOG = GoogleClassNameLogger.i("unnamed/FrpHelper");
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/util/FrpHelper");

    private final Context context;
    public final RestoreFlagsClient frpStatusClient;
    private ListenableFuture statusFuture;
    public final ScheduledExecutorService retryExecutor;
    public final ScheduledExecutorService statusExecutor;

    public FrpHelper(Context context) {
        this.retryExecutor = ScheduledExecutorFactory.newScheduledExecutor(1, 9);
        this.statusExecutor = ScheduledExecutorFactory.newScheduledExecutor(1, 9);
        // Fails fast on a null context, though the two executors were already created above.
        context.getClass();
        Context context2 = context.getApplicationContext();
        this.frpStatusClient = new RestoreFlagsClient(context2);
        this.context = context;
    }

    public static final long timeoutMillis = TimeUnit.SECONDS.toMillis(10);
    /**
     * Static, so turning it off affects every FrpHelper in the process.
     */
    public static boolean frpCheckEnabled = true;

    public final void cancelFetch() {
        ArgumentChecker.checkMainThread("This should be running on the main thread.");

        // Cancels only a fetch still in progress, asking to interrupt it; a null or finished
        // future is left alone.
        if (this.statusFuture != null && !this.statusFuture.isDone() && !this.statusFuture.isCancelled()) {
            this.statusFuture.cancel(true);
        }
    }

    public final void fetchFrpStatus(Runnable callback) {
        Object executorLogger = ExportExecutor.logger;
        ListenableFuture future = new ExportExecutor(new TaskCallable(this, 8), this.retryExecutor, 3, new RetryLogger(0), TimeUtil.toDuration(1000L, TimeUnit.MILLISECONDS));
        // Replaces any earlier future without cancelling it, so cancelFetch reaches only the
        // latest.
        this.statusFuture = future;
        if (callback != null) {
            future.c(callback, new MainThreadExecutor());
        }
    }

    /**
     * Determine if FRP should be checked.
     */
    public final boolean shouldCheckFrp() {
        ArgumentChecker.checkMainThread("This should be running on the main thread.");
        // Managed users never get the check, whatever the flag says.
        return !CollectionUtils.isManagedUser(context) && frpCheckEnabled;
    }
}
