/*
 * Resumption state for CallLogsImporter.dedupeCallLogs. invokeSuspend stores the incoming result
 * in L$2, sets the label's sign bit to mark a resume, and calls dedupeCallLogs again with null and
 * itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class DedupeCallLogsContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    final /* synthetic */ CallLogsImporter importer;

    public DedupeCallLogsContinuation(CallLogsImporter callLogsImporter, Continuation continuation) {
        super(continuation);
        this.importer = callLogsImporter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.L$2 = result;
        this.label |= Integer.MIN_VALUE;
        return this.importer.dedupeCallLogs(null, this);
    }
}
