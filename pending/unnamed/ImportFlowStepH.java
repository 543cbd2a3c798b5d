package unnamed;

final class ImportFlowStepH extends tfq {
    final WifiExporter flow;
    int label;
    Object result;

    public ImportFlowStepH(WifiExporter exporter, tfd completion) {
        super(completion);
        this.flow = exporter;
    }

    @Override
    public final Object b(Object $result) {
        this.result = $result;
        // The sign bit tells exportAllWifiConfigs it is resuming with result.
        this.label = (this.label | Integer.MIN_VALUE);
        return flow.exportAllWifiConfigs(this);
    }
}
