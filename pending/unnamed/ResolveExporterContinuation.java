package unnamed;

/**
 * Resume frame for ExporterSelector.resolveExporter; value holds state carried across suspension.
 */
final class ResolveExporterContinuation extends SuspendFrame {
    Object result;
    int label;
    ResourceType resourceType;
    final ExporterSelector exporterSelector;
    Object value;

    public ResolveExporterContinuation(ExporterSelector exporterSelector, Resumable completion) {
        super(completion);
        this.exporterSelector = exporterSelector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and re-enters resolveExporter with this frame instead of fresh
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return this.exporterSelector.resolveExporter(null, false, this);
    }
}
