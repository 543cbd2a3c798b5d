/*
 * Resumption state for CallLogsImporter.queryExistingCallLogs. invokeSuspend saves the result in
 * L$0, sets the label's sign bit to mark a resume, and calls queryExistingCallLogs again with
 * itself as its only argument.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class QueryExistingCallLogsContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    final /* synthetic */ CallLogsImporter importer;

    public QueryExistingCallLogsContinuation(CallLogsImporter callLogsImporter, Continuation continuation) {
        super(continuation);
        this.importer = callLogsImporter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        this.label |= Integer.MIN_VALUE;
        return this.importer.queryExistingCallLogs(this);
    }
}
