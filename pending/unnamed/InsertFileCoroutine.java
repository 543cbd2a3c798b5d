/*
 * Saved state of a suspended MediaFileWriter.insertFile call; b re-enters insertFile with this
 * object.
 */
package unnamed;

final class InsertFileCoroutine extends tfq {
    final MediaFileWriter outer;

    TargetMediaFile targetFile;

    int label;
    Object result;
    Object result2;


    public InsertFileCoroutine(MediaFileWriter mediaFileWriter, tfd continuation) {
        super(continuation);
        outer = mediaFileWriter;
    }

    @Override
    public final Object b(Object result) {
        // The incoming value goes into result2, so the field named result keeps whatever it held
        // before.
        this.result2 = result;
        this.label |= Integer.MIN_VALUE;
        return outer.insertFile(null, null, null, this);
    }
}
