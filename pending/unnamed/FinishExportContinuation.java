package unnamed;

/**
 * Holds the saved state of a suspended AppDataExporterImpl.prepareExport call. Resuming stores the
 * result, flags the state, and re-enters prepareExport with this object.
 */
final class FinishExportContinuation extends tfq {
    Object result;
    int state;
    final AppDataExporterImpl owner;

    public FinishExportContinuation(AppDataExporterImpl appDataExporterImpl, tfd continuation) {
        super(continuation);
        this.owner = appDataExporterImpl;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.prepareExport(this);
    }
}
