/*
 * Resumes SystemAppFileExporter.fetchExportedFile with the delivered result, and lets an
 * IOException from that call escape b.
 */
package unnamed;

import java.io.IOException;

final class ExportStepIContinuation extends tfq {
    Object value;
    Object input;
    int resumeLabel;
    Object argument;
    int resumeFlags;
    final SystemAppFileExporter owner;

    public ExportStepIContinuation(SystemAppFileExporter owner, tfd completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object b(Object result) throws IOException {
        this.argument = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        // Sets the sign bit of resumeFlags, then calls with null, null and 0 for the owner's
        // leading arguments.
        return this.owner.fetchExportedFile(null, null, 0, this);
    }
}
