/*
 * Holds suspended-call state for FullBackupTarExtractor.extractTarStream. b stores the resumed
 * value, sets label's sign bit to mark a resumption, and calls back into that method with itself.
 */
package unnamed;

final class ExtractorProcessContinuation extends tfq {
    final FullBackupTarExtractor extractor;
    StreamBuffer streamBuffer;
    int label;
    Object savedValue;
    Object result;

    public ExtractorProcessContinuation(FullBackupTarExtractor fullBackupTarExtractor, tfd continuation) {
        super(continuation);
        this.extractor = fullBackupTarExtractor;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.extractor.extractTarStream(this);
    }
}
