package unnamed;

final class ImportFlowStepB extends tfq {
    final WifiExporter flow;
    int label;
    Object result;

    public ImportFlowStepB(WifiExporter exporter, tfd completion) {
        super(completion);
        this.flow = exporter;
    }

    @Override
    public final Object b(Object $result) {
        this.result = $result;
        // The sign bit tells checkCapability it is resuming with result.
        this.label = (this.label | Integer.MIN_VALUE);
        return flow.checkCapability(this);
    }
}
