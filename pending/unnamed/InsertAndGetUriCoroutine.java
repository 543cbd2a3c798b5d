/*
 * Saved state of a suspended MediaFileWriter.insertAndGetMediaUri call; b stores the incoming
 * value and re-enters that method with this object.
 */
package unnamed;

final class InsertAndGetUriCoroutine extends tfq {
    final MediaFileWriter outer;

    TargetMediaFile targetFile;
    int label;
    Object result;

    public InsertAndGetUriCoroutine(MediaFileWriter mediaFileWriter, tfd continuation) {
        super(continuation);
        outer = mediaFileWriter;
    }


    @Override
    public final Object b(Object result) {
        this.result = result;
        // Sets only the sign bit of label and keeps the lower bits, before this object is passed
        // back.
        this.label |= Integer.MIN_VALUE;
        return outer.insertAndGetMediaUri(null, null, this);
    }
}
