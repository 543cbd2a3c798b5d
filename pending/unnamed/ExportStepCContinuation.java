/*
 * Resumes SystemAppFileExporter.exportItemsDone once a suspended call delivers its result, keeping
 * the resumed value and label between calls.
 */
package unnamed;

final class ExportStepCContinuation extends tfq {
    Object value;
    int resumeLabel;
    final SystemAppFileExporter owner;

    public ExportStepCContinuation(SystemAppFileExporter owner, tfd completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object b(Object result) {
        this.value = result;
        // Sets the sign bit of resumeLabel before re-entering, then passes null for the owner's
        // first argument.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.exportItemsDone(null, this);
    }
}
