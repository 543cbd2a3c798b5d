package unnamed;

/**
 * Resumption frame for stepRelease. label and result carry progress across suspensions.
 */
final class ContinuationH extends tfq {
    Object result;
    int label;
    final StateMachine owner;

    public ContinuationH(StateMachine stateMachine, tfd continuation) {
        super(continuation);
        this.owner = stateMachine;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        // Flag re-entry from a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.stepRelease(null, this);
    }
}
