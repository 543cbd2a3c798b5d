package unnamed;

/**
 * Coroutine that runs SvrTask under a time limit and fails the relayed sync task if it throws or
 * runs out of time.
 */
final class SyncWithTimeoutJob extends tfu implements thh {
    int label;
    private Object scope;
    final PhenotypeSyncImpl owner;
    final MetricsEventWriter completer;

    public SyncWithTimeoutJob(PhenotypeSyncImpl owner, MetricsEventWriter completer, tfd continuation) {
        super(2, continuation);
        this.owner = owner;
        this.completer = completer;
    }

    @Override
    public final Object a(Object coroutineScope, Object continuation) {
        tfd syncJob = this.c((tmd)coroutineScope, (tfd)continuation);
        tdf unit = tdf.a;
        return ((SyncWithTimeoutJob) syncJob).b(unit);
    }

    @Override
    public final Object b(Object object) {
        Object suspended = tfj.COROUTINE_SUSPENDED;
        Object outcome;
        // Label 0 is the first entry. Any other label means a resume after suspension, where
        // object holds the result or a failure.
        switch (this.label) {
            case 0:
                rqh.bK(object);
                try {
                    // 60000 ms is 60 seconds.
                    long j = 60000L;
                    SvrTask task = new SvrTask(this.owner, null, 17);
                    this.label = 1;
                    object = syy.f(j, task, this);
                    // Suspends here. It is resumed later by a call to b with label set to 1.
                    if (object == suspended) {
                        return suspended;
                    }
                    outcome = (Void) object;
                } catch (Throwable th) {
                    // Failures are captured as a value rather than thrown, so they reach the
                    // completer below.
                    outcome = rqh.bJ(th);
                }
                break;
            default:
                try {
                    rqh.bK(object);
                    outcome = (Void) object;
                } catch (Throwable th) {
                    outcome = rqh.bJ(th);
                }
                break;
        }
        // A failed or timed-out sync fails the pending task.
        MetricsEventWriter taskCompletionSource = this.completer;
        Throwable th2 = tcw.a(outcome);
        if (th2 != null) {
            Exception exception = (Exception) th2;
            taskCompletionSource.trySetException(exception);
        }
        return tdf.a;
    }

    @Override
    public final tfd c(Object object, tfd continuation) {
        // Each run gets a fresh instance, so label starts at 0.
        SyncWithTimeoutJob syncJob = new SyncWithTimeoutJob(this.owner, this.completer, continuation);
        syncJob.scope = object;
        return syncJob;
    }
}
