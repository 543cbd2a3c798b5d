/*
 * Resumes SystemAppFileImporter.stepB once a suspended call delivers its result, keeping the value
 * and label on this object.
 */
package unnamed;

final class TransferStepBContinuation extends tfq {
    Object value;
    int resumeLabel;
    final SystemAppFileImporter owner;

    public TransferStepBContinuation(SystemAppFileImporter owner, tfd completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object b(Object result) {
        this.value = result;
        // Sets the sign bit of resumeLabel before re-entering with a null first argument.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.stepB(null, this);
    }
}
