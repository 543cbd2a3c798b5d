/*
 * Resumes SystemAppFileExporter.doExportNext, keeping more saved state than the other steps: a
 * MetadataLookup, two ArrayListCopy temporaries, a phase and several object slots.
 */
package unnamed;

final class ExportStepHContinuation extends tfq {
    Object value;
    Object input;
    Object resultValue;
    int phase;
    int resumeLabel;
    Object argument;
    int resumeFlags;
    MetadataLookup state;
    ArrayListCopy firstTemp;
    ArrayListCopy secondTemp;
    final SystemAppFileExporter owner;

    public ExportStepHContinuation(SystemAppFileExporter owner, tfd completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object b(Object result) {
        this.argument = result;
        // Unlike the simpler steps, b writes into argument and resumeFlags, not value and
        // resumeLabel.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.doExportNext(this);
    }
}
