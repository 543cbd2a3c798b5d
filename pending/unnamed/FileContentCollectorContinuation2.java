/*
 * Resumption frame for OsMigrationExporter.deleteTempFiles. Unlike its siblings, it stores the
 * resumed value in value rather than result, then sets the sign bit of label and re-enters
 * deleteTempFiles with itself.
 */
package unnamed;

final class FileContentCollectorContinuation2 extends SuspendFrame {
    Object result;
    int label;
    ResourceType resourceType;
    final OsMigrationExporter exporter;
    Object value;

    public FileContentCollectorContinuation2(OsMigrationExporter osMigrationExporter, Resumable completion) {
        super(completion);
        this.exporter = osMigrationExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.exporter.deleteTempFiles(this);
    }
}
