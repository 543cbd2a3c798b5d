/*
 * Picks one action by kind and applies it to target, cast to the type that branch expects. The
 * action is one of: running a Runnable, executing or cancelling work, throwing a stored Throwable,
 * or clearing, scheduling and submitting batch, refresh and sync work. Kind and target are fixed
 * at construction, so every call to run() on one instance repeats the same action. Kind 18
 * schedules a new TaskRunner2 of kind 15 at a fixed rate, so those two branches work as a pair. A
 * target of the wrong type fails with ClassCastException, and any throwable leaving a branch goes
 * out through rethrowUnchecked without being wrapped.
 */
package unnamed;

import android.os.Binder;
import android.os.Build;

import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class TaskRunner2 implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 19 have their own case, and any other value,
     * negatives included, reaches the default branch.
     */
    private final int kind;
    /**
     * Cast differently by each branch, so its runtime type must match what the chosen kind
     * expects.
     */
    public final Object target;

    public TaskRunner2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0:
                    // The thread settings are applied before the wrapped Runnable starts, so the
                    // task body runs under them.
                    ThreadConfig.apply();
                    ((Runnable) this.target).run();
                    return;
                case 1:
                    // Below API 31 this thread's pending binder commands are flushed before the
                    // task runs; ClosableThreadPoolExecutor makes the same check with
                    // VERSION_CODES.S after each task.
                    if (Build.VERSION.SDK_INT < 31) {
                        Binder.flushPendingCommands();
                    }
                    ((BinderTask) this.target).execute();
                    return;
                case 2:
                    ((FutureHolder) this.target).future.cancel(false);
                    return;
                // Cases 3 to 6 all throw the stored Throwable; it reaches the catch at the end and
                // leaves run() through rethrowUnchecked, so a checked exception is not wrapped.
                case 3:
                    Object thrown = this.target;
                    int state = ThreadConfig.state;
                    throw ((Throwable) thrown);
                case 4:
                    Object failure = this.target;
                    int mode = ExceptionPropagator.mode;
                    throw ((Throwable) failure);
                case 5:
                    throw ((Throwable) this.target);
                case 6:
                    throw ((Throwable) this.target);
                case 7:
                    android.os.Process.myTid();
                    ((Runnable) this.target).run();
                    return;
                case 8:
                    ((LogBatcher) this.target).process();
                    return;
                case 9:
                    ((BatchScheduler) this.target).processBatch();
                    return;
                case 10:
                    // The pending log batch reference is cleared first, then a BatchTask of kind 2
                    // over the store is submitted inside a trace span.
                    Object batcher = this.target;
                    ((BatchScheduler) batcher).pendingLogBatch = null;
                    TraceSpan span = FlowFactories.beginSpan(214, "GIL:AutoProcessLogBatch");
                    try {
                        TaskQueue queue = ((BatchScheduler) batcher).queue;
                        BatchStore store = ((BatchScheduler) batcher).store;
                        // Throws NullPointerException here if store is null, before the BatchTask
                        // is built.
                        store.getClass();
                        queue.submit(new BatchTask(store, 2));
                    } catch (Throwable e) {
                        // On failure the span is still closed, and any failure from close is
                        // attached to the original error as suppressed, as try-with-resources
                        // would do.
                        try {
                            span.close();
                        } catch (Throwable e1) {
                            e.addSuppressed(e1);
                        }
                        throw e;
                    }
                    span.close();
                    return;
                case 11:
                    ((BatchScheduler) this.target).processBatch();
                    return;
                case 12:
                    Object scheduler = this.target;
                    BatchScheduler batchScheduler = (BatchScheduler) scheduler;
                    // The pending batch reference is cleared whether or not work is submitted; a
                    // BatchTask of kind 0 is queued only when the store reports pending items.
                    batchScheduler.pendingBatch = null;
                    if (batchScheduler.store.hasPending()) {
                        TraceSpan batchSpan = FlowFactories.beginSpan(212, "GIL:AutoProcessBatch");
                        try {
                            ((BatchScheduler) scheduler).queue.submit(new BatchTask(scheduler, 0));
                        } catch (Throwable e) {
                            try {
                                batchSpan.close();
                            } catch (Throwable e1) {
                                e.addSuppressed(e1);
                            }
                            throw e;
                        }
                        batchSpan.close();
                        return;
                    }
                    return;
                case 13:
                    ((PendingWork) this.target).stop();
                    return;
                case 14:
                    ((PendingWork) this.target).start();
                    return;
                case 15:
                    Object holder = this.target;
                    // Target is a ValueHolder whose own target is another ValueHolder holding the
                    // ListenerRegistry; this is the shape that case 18 passes in as schedule.
                    ValueHolder inner = (ValueHolder) ((ValueHolder) holder).target;
                    DispatchEvent event = new DispatchEvent(inner);
                    ((ListenerRegistry) inner.target).dispatch(event);
                    return;
                case 16:
                    ClientSession session = (ClientSession) this.target;
                    SessionResult result = session.result;
                    // Fails with NullPointerException when the session has no result, before any
                    // observer is notified.
                    result.getClass();
                    // Observers are notified and completed is set only when pendingCount is zero;
                    // finish() runs in either case.
                    if (session.pendingCount == 0) {
                        session.completed = true;
                        for (SessionObserver observer : (Set<SessionObserver>) session.observers) {
                            observer.onResult(result);
                        }
                    }
                    session.result.getClass();
                    session.finish();
                    return;
                case 17:
                    ((Refresher) this.target).refresh();
                    return;
                case 18:
                    SyncScheduler syncScheduler = (SyncScheduler) this.target;
                    // When refresh is enabled, each source's refresh future gets a FutureCallbacks
                    // of kind 10 for the registry, run on the registry's executor.
                    if (((Boolean) syncScheduler.refreshEnabled.get()).booleanValue()) {
                        ListenerRegistry registry = syncScheduler.registry;
                        for (RefreshSource source : (Set<RefreshSource>) registry.listeners) {
                            FutureUtils.addCallback(source.refresh(), new FutureCallbacks(registry, 10), registry.executor);
                        }
                    }
                    ValueHolder schedule = syncScheduler.schedule;
                    // Only when the schedule flag is on is a TaskRunner2 of kind 15 over the same
                    // schedule run at a fixed rate; each run dispatches a new DispatchEvent to the
                    // registry held inside it.
                    if (((Boolean) ((FlagValue) schedule.enabled).get()).booleanValue()) {
                        // Start after the initial delay plus a random part of one period
                        double initialDelay = ((Long) ((FlagValue) schedule.initialDelay).get()).longValue();
                        double jitter = ((Random) schedule.random).nextDouble() * ((Long) ((FlagValue) schedule.period).get()).longValue();
                        // Example: an initial delay of 1000 ms, a period of 60000 ms and
                        // nextDouble() of 0.25 give 1000 + 15000 = 16000 ms before the first run,
                        // then one run every 60000 ms.
                        long delay = Math.round(initialDelay + jitter);
                        ((SchedulingExecutor) schedule.executor).scheduleAtFixedRate(new TaskRunner2(schedule, 15), delay, ((Long) ((FlagValue) schedule.period).get()).longValue(), TimeUnit.MILLISECONDS);
                        return;
                    }
                    return;
                case 19:
                    Object syncTarget = this.target;
                    SyncScheduler scheduledSync = (SyncScheduler) syncTarget;
                    // Hands a new SyncTask for this scheduler to ByteSearch.submit, along with the
                    // scheduler's own executor.
                    ByteSearch.submit(new SyncTask(scheduledSync), scheduledSync.executor);
                    return;
                default:
                    ((CompletionHandler) this.target).complete(0);
                    return;
            }
        } catch (Throwable thrown) {
            // The call never returns normally; the throw keyword only lets the compiler see that
            // this path ends.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked or not, is thrown as is with no
        // wrapping.
        throw (T) thrown;
    }
}
