/*
 * Resumption object for WallpapersImporter.runImport: it keeps the resumed value and calls
 * runImport again with null arguments and itself, so the call can pick up its saved state.
 */
package unnamed;

final class ImporterContinuation extends tfq {
    FileData qualifier;
    Object firstArg;
    Object resultValue;
    int labelState;

    final WallpapersImporter importer;

    public ImporterContinuation(WallpapersImporter importer, tfd completion) {
        super(completion);
        this.importer = importer;
    }

    @Override
    public final Object b(Object obj) {
        this.resultValue = obj;
        // Sets the sign bit and keeps the low bits that hold the saved step.
        this.labelState |= Integer.MIN_VALUE;
        return importer.runImport(null, null, this);
    }
}
