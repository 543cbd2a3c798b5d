/*
 * Holds the saved state of a suspended AppDataExporterImpl.writeFile call, with name and config
 * kept across suspension. Resuming re-enters writeFile with a null name and this object.
 */
package unnamed;

final class WriteFileContinuation extends tfq {
    Object result;
    int state;
    String name;
    OsMigrationConfig config;
    final AppDataExporterImpl owner;

    public WriteFileContinuation(AppDataExporterImpl appDataExporterImpl, tfd continuation) {
        super(continuation);
        this.owner = appDataExporterImpl;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.writeFile(null, this);
    }
}
