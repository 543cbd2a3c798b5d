package unnamed;

final class ImportFlowStepI extends tfq {
    final WifiExporter flow;
    int label;
    Object result;

    public ImportFlowStepI(WifiExporter exporter, tfd completion) {
        super(completion);
        this.flow = exporter;
    }

    @Override
    public final Object b(Object $result) {
        this.result = $result;
        // The sign bit tells exportWifiConfigsWithGms it is resuming with result.
        this.label = (this.label | Integer.MIN_VALUE);
        return flow.exportWifiConfigsWithGms(this);
    }
}
