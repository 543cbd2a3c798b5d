package unnamed;

/**
 * Resumption frame for stepReset. label and result carry progress across suspensions.
 */
final class ContinuationG extends tfq {
    Object result;
    int label;
    final StateMachine owner;

    public ContinuationG(StateMachine stateMachine, tfd continuation) {
        super(continuation);
        this.owner = stateMachine;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        // Flag re-entry from a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.stepReset(0L, null, this);
    }
}
