/*
 * Resumes SystemAppFileImporter.stepC once a suspended call delivers its result, keeping the value
 * and label on this object.
 */
package unnamed;

final class TransferStepCContinuation extends tfq {
    Object value;
    int resumeLabel;
    final SystemAppFileImporter owner;

    public TransferStepCContinuation(SystemAppFileImporter owner, tfd completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object b(Object result) {
        this.value = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        // Sets the sign bit of resumeLabel before re-entering with null for both leading
        // arguments.
        return this.owner.stepC(null, null, this);
    }
}
