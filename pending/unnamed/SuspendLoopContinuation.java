package unnamed;

// Continuation that resumes ImportControllerImpl.completeAndLog.
final class SuspendLoopContinuation extends tfq {

    int label;
    Object input;
    final ImportControllerImpl owner;

    public SuspendLoopContinuation(ImportControllerImpl owner, tfd completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object b(Object result) {
        this.input = result;
        // The sign bit marks this call as a resumption. completeAndLog gets a null argument
        // because the state travels in this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.completeAndLog(null, this);
    }
}
