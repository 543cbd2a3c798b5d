/*
 * Holds suspended-call state for FullBackupTarExtractor.awaitCompletion. b stores the resumed
 * value, sets the sign bit of label, and re-enters awaitCompletion with this continuation.
 */
package unnamed;

final class ExtractorSuspendContinuation extends tfq {
    final FullBackupTarExtractor extractor;
    int label;
    Object result;

    public ExtractorSuspendContinuation(FullBackupTarExtractor fullBackupTarExtractor, tfd continuation) {
        super(continuation);
        this.extractor = fullBackupTarExtractor;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.extractor.awaitCompletion(this);
    }
}
