package unnamed;

/**
 * Resumption frame for stepTimed. firstValue and timestamp hold values that must survive a
 * suspension.
 */
final class ContinuationE extends tfq {
    Object firstValue;
    Object result;
    int label;
    long timestamp;
    final StateMachine owner;

    public ContinuationE(StateMachine stateMachine, tfd continuation) {
        super(continuation);
        this.owner = stateMachine;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        // Flag re-entry from a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.stepTimed(0L, null, this);
    }
}
