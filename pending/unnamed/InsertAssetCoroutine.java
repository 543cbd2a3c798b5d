/*
 * Saved state for a suspended MediaFileWriter.insertAsset call, holding the target file, the asset
 * and an extra state slot; b re-enters insertAsset with this object.
 */
package unnamed;

final class InsertAssetCoroutine extends tfq {
    final MediaFileWriter outer;

    TargetMediaFile targetFile;
    MediaGroup mediaAsset;

    Object state;
    int label;
    Object result;

    public InsertAssetCoroutine(MediaFileWriter mediaFileWriter, tfd continuation) {
        super(continuation);
        outer = mediaFileWriter;
    }

    @Override
    public final Object b(Object result) {
        this.result = result;
        // Only the sign bit of label changes here; the lower bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return outer.insertAsset(null, null, 0L, null, this);
    }
}
