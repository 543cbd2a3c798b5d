/*
 * Resumption state for CallLogsImporter.removeDuplicateCalls. invokeSuspend saves the result in
 * L$1, sets the label's sign bit to mark a resume, and calls removeDuplicateCalls again with null,
 * false and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class RemoveDuplicateCallsContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    final /* synthetic */ CallLogsImporter importer;

    public RemoveDuplicateCallsContinuation(CallLogsImporter importer, Continuation completion) {
        super(completion);
        this.importer = importer;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.L$1 = result;
        this.label |= Integer.MIN_VALUE;
        return this.importer.removeDuplicateCalls(null, false, this);
    }
}
