/*
 * Holds suspended state for ImportControllerImpl.retryRequest. Resuming stores the result, sets
 * the top bit of suspendFlags and calls retryRequest again with this object, so that it continues
 * from where it stopped.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ImportControllerContinuation extends ContinuationImpl {
    Object result;
    long bytesRead;
    long bytesTotal;
    long position;
    Object suspendResult;
    int suspendFlags;
    final ImportControllerImpl controller;

    public ImportControllerContinuation(ImportControllerImpl importController, Continuation continuation) {
        super(continuation);
        this.controller = importController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        this.suspendFlags |= 0x80000000;
        return this.controller.retryRequest(null, 0L, this);
    }
}
