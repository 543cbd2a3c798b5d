/*
 * Resumes SystemAppFileImporter.stepF once a suspended call delivers its result, keeping the value
 * and label here.
 */
package unnamed;

final class TransferStepFContinuation extends tfq {
    Object value;
    Object input;
    int resumeLabel;
    final SystemAppFileImporter owner;

    public TransferStepFContinuation(SystemAppFileImporter owner, tfd completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object b(Object result) {
        // Here the delivered result goes into input, not value.
        this.input = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.stepF(null, this);
    }
}
