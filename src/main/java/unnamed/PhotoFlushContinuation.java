/*
 * Suspension frame for PhotoBatchSyncer.flush; besides result and label it keeps one object, a
 * FlushTarget and two FlushEntry values across the pause.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class PhotoFlushContinuation extends ContinuationImpl
{
    Object L$0;
    FlushTarget L$1;
    FlushEntry L$2;
    FlushEntry L$3;
    Object result;
    int label;
    final PhotoBatchSyncer this$0;
    
    public PhotoFlushContinuation(final PhotoBatchSyncer syncer, final Continuation completion) {
        super(completion);
        this.this$0 = syncer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit lets flush recognise this frame and continue from its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.flush(null, this);
    }
}
