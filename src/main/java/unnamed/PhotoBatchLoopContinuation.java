/*
 * Suspension frame for PhotoBatchSyncer.loopBatches; five object slots, one Integer and three ints
 * carry its working values across each pause.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class PhotoBatchLoopContinuation extends ContinuationImpl
{
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    Integer L$5;
    int I$0;
    int I$1;
    int I$2;
    Object result;
    int label;
    final PhotoBatchSyncer this$0;
    
    public PhotoBatchLoopContinuation(final PhotoBatchSyncer syncer, final Continuation completion) {
        super(completion);
        this.this$0 = syncer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // With the sign bit set, loopBatches reuses this frame and its saved values instead of
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loopBatches(null, this);
    }
}
