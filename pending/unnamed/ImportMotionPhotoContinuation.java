package unnamed;

final class ImportMotionPhotoContinuation extends ContinuationImpl {
    final MediaImporter owner;
    Object firstArg;
    Object input;
    int label;

    public ImportMotionPhotoContinuation(MediaImporter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.input = $result;
        this.label |= Integer.MIN_VALUE;
        // Null is passed because importMotionPhoto restores its argument from this frame.
        return owner.importMotionPhoto(null, this);
    }
}
