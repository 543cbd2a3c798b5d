/*
 * Holds the saved state of a suspended AppDataExporterImpl.exportNextAppContentFilesNonStreamed
 * call, with name and config kept across suspension. Resuming re-enters with null for both
 * arguments and this object.
 */
package unnamed;

final class PrepareExportContinuation extends tfq {
    Object result;
    int state;
    String name;
    OsMigrationConfig config;
    final AppDataExporterImpl owner;

    public PrepareExportContinuation(AppDataExporterImpl appDataExporterImpl, tfd continuation) {
        super(continuation);
        this.owner = appDataExporterImpl;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.exportNextAppContentFilesNonStreamed(null, null, this);
    }
}
