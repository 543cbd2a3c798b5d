/*
 * Resumes SystemAppFileExporter.index with the delivered result, holding the value and label on
 * this object between calls.
 */
package unnamed;

final class ExportStepEContinuation extends tfq {
    Object value;
    int resumeLabel;
    final SystemAppFileExporter owner;

    public ExportStepEContinuation(SystemAppFileExporter owner, tfd completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object b(Object result) {
        this.value = result;
        // Sets the sign bit of resumeLabel before re-entering the owner.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.index(this);
    }
}
