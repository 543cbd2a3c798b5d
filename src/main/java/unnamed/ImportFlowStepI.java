/*
 * Continuation for WifiExporter.exportWifiConfigsWithGms: when resumed it stores the result, sets
 * the sign bit of label, and calls exportWifiConfigsWithGms again with itself so the suspended
 * call goes on.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ImportFlowStepI extends ContinuationImpl {
    final WifiExporter flow;
    int label;
    Object result;

    public ImportFlowStepI(WifiExporter exporter, Continuation completion) {
        super(completion);
        this.flow = exporter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label = (this.label | Integer.MIN_VALUE);
        return flow.exportWifiConfigsWithGms(this);
    }
}
