/*
 * Saved state of a suspended MediaFileWriter.cleanupFailedInsert call; b records the value, sets
 * the sign bit of label and re-enters that method with this object.
 */
package unnamed;

final class InsertCoroutine extends tfq {
    final MediaFileWriter outer;

    int label;
    Object result;

    public InsertCoroutine(MediaFileWriter mediaFileWriter, tfd completion) {
        super(completion);
        outer = mediaFileWriter;
    }

    @Override
    public final Object b(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return outer.cleanupFailedInsert(null, null, this);
    }
}
