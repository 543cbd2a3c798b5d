/*
 * Holds the saved state of a suspended AppDataExporterImpl.exportNextAppContentFilesStreamed call.
 * The fields keep its values across suspension. Resuming passes null for both arguments and this
 * object as the continuation.
 */
package unnamed;

final class ExportFilesContinuation extends tfq {
    int index;
    Object result;
    int state;
    String packageName;
    AppDataExportState exportState;
    OsMigrationConfig config;
    final AppDataExporterImpl owner;

    public ExportFilesContinuation(AppDataExporterImpl appDataExporterImpl, tfd continuation) {
        super(continuation);
        this.owner = appDataExporterImpl;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.exportNextAppContentFilesStreamed(null, null, this);
    }
}
