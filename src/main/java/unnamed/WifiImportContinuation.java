/*
 * Resume hook for WifiImporter.importProtoData. On resumption it stores the result, sets the high
 * bit of continuationState, and calls importProtoData again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class WifiImportContinuation extends ContinuationImpl {
    final WifiImporter importer;
    Object resultLocal;

    Object resultValue;
    int continuationState;

    public WifiImportContinuation(WifiImporter importer, Continuation continuation) {
        super(continuation);
        this.importer = importer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return this.importer.importProtoData(null, null, this);
    }
}
