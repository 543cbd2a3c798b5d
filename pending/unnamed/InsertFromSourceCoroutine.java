/*
 * Saved state of a suspended MediaFileWriter.insertFromSource call, carrying the pending
 * AttachmentRef; b re-enters insertFromSource with this object after setting the sign bit of
 * label.
 */
package unnamed;

final class InsertFromSourceCoroutine extends tfq {
    final MediaFileWriter outer;

    AttachmentRef pendingFile;
    int label;
    Object result;

    public InsertFromSourceCoroutine(MediaFileWriter mediaFileWriter, tfd completion) {
        super(completion);
        outer = mediaFileWriter;
    }

    @Override
    public final Object b(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return outer.insertFromSource(null, null, null, this);
    }
}
