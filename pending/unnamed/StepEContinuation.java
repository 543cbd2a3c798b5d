package unnamed;

/**
 * Continuation for {@link MigrateState2#processPrefetchedAppData}.
 */
final class StepEContinuation extends tfq {

    final MigrateState2 manager;

    /** Value passed on resumption. */
    Object result;

    int label;

    public StepEContinuation(MigrateState2 migrateState2, tfd continuation) {
        super(continuation);
        this.manager = migrateState2;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption for processPrefetchedAppData; the lower bits still hold
        // the state.
        this.label |= Integer.MIN_VALUE;
        return this.manager.processPrefetchedAppData(this);
    }
}
