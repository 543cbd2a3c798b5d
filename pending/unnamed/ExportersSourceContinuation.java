/*
 * Resumption frame for ExporterSelector.getExporter. invokeSuspend stores the resumed value in
 * result and sets the sign bit of label. It then re-enters getExporter with null, false and
 * itself.
 */
package unnamed;

final class ExportersSourceContinuation extends SuspendFrame {
    Object result;
    int label;
    ResourceType resourceType;
    final ExporterSelector exporterSelector;

    public ExportersSourceContinuation(ExporterSelector exporterSelector, Resumable completion) {
        super(completion);
        this.exporterSelector = exporterSelector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.exporterSelector.getExporter(null, false, this);
    }
}
