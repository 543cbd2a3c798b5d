package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class CallLogsExportNextContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    final /* synthetic */ CallLogsExporter task;

    public CallLogsExportNextContinuation(CallLogsExporter callLogsExporter, Continuation continuation) {
        super(continuation);
        this.task = callLogsExporter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        this.label |= Integer.MIN_VALUE;
        return this.task.exportNext(this);
    }
}
