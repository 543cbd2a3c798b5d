package unnamed;

/**
 * Calls restorePrefetchedAppDetails once with the stored delay; c copies delayMillis into each new
 * instance.
 */
public final class DelayedStepContinuation extends tfu implements thh {
    final long delayMillis;
    int label;
    final MigrateState2 manager;

    @Override
    public final Object a(Object arg1, Object arg2) {
        tfd continuation = c((tmd) arg1, (tfd) arg2);
        tdf unit = tdf.a;
        return ((DelayedStepContinuation) continuation).b(unit);
    }

    @Override
    public final Object b(Object obj) {
        Object suspended = tfj.COROUTINE_SUSPENDED;
        int label = this.label;
        rqh.bK(obj);
        if (label == 0) {
            MigrateState2 migrateState2 = this.manager;
            long j = this.delayMillis;
            // label becomes 1 before the call, so a resumption returns unit without calling
            // restorePrefetchedAppDetails again.
            this.label = 1;
            if (migrateState2.restorePrefetchedAppDetails(j, this) == suspended) {
                return suspended;
            }
        }
        return tdf.a;
    }

    public DelayedStepContinuation(MigrateState2 migrateState2, long j, tfd completion) {
        super(2, completion);
        this.manager = migrateState2;
        this.delayMillis = j;
    }

    @Override
    public final tfd c(Object obj, tfd completion) {
        return new DelayedStepContinuation(this.manager, this.delayMillis, completion);
    }
}
