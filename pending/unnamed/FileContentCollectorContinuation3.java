/*
 * Resumption frame for OsMigrationExporter.exportItemsDone. invokeSuspend keeps the resumed value
 * in result, sets the sign bit of label and re-enters exportItemsDone with two null arguments and
 * itself.
 */
package unnamed;

final class FileContentCollectorContinuation3 extends SuspendFrame {
    Object result;
    int label;
    final OsMigrationExporter exporter;

    public FileContentCollectorContinuation3(OsMigrationExporter osMigrationExporter, Resumable completion) {
        super(completion);
        this.exporter = osMigrationExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.exporter.exportItemsDone(null, null, this);
    }
}
