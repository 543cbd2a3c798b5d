/*
 * Resumes SystemAppFileImporter.stepG with the delivered result, and also keeps a NearbyFileSource
 * handle across the suspension.
 */
package unnamed;

final class TransferStepGContinuation extends tfq {
    Object value;
    Object input;
    int resumeLabel;
    NearbyFileSource fileHandle;
    final SystemAppFileImporter owner;

    public TransferStepGContinuation(SystemAppFileImporter owner, tfd completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object b(Object result) {
        // Stores the result in input and sets the sign bit of resumeLabel.
        this.input = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.stepG(null, null, this);
    }
}
