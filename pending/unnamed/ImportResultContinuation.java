/*
 * Holds the suspended state of LauncherLayoutImporter.importLayout, including a saved report; b
 * stores the resumed value in result, sets the sign bit of label and re-enters importLayout with
 * itself.
 */
package unnamed;

final class ImportResultContinuation extends tfq {
    Object result;
    int label;
    LauncherLayoutConversionReport report;
    final LauncherLayoutImporter owner;

    public ImportResultContinuation(LauncherLayoutImporter launcherLayoutImporter, tfd continuation) {
        super(continuation);
        this.owner = launcherLayoutImporter;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.importLayout(this);
    }
}
