/*
 * Resumption frame for OsMigrationExporter.checkCapability. invokeSuspend records the resumed
 * value in result, sets the sign bit of label and calls checkCapability again with a null argument
 * and itself.
 */
package unnamed;

final class FileContentCollectorContinuation extends SuspendFrame {
    Object result;
    int label;
    ResourceType resourceType;
    final OsMigrationExporter exporter;

    public FileContentCollectorContinuation(OsMigrationExporter osMigrationExporter, Resumable completion) {
        super(completion);
        this.exporter = osMigrationExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.exporter.checkCapability(null, this);
    }
}
