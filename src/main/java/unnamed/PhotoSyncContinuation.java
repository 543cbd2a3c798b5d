/*
 * Suspension frame for PhotoSyncer.syncPhoto that keeps a SharedResource in L$0 across the pause.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class PhotoSyncContinuation extends ContinuationImpl
{
    SharedResource L$0;
    Object result;
    int label;
    final PhotoSyncer this$0;
    
    public PhotoSyncContinuation(final PhotoSyncer syncer, final Continuation completion) {
        super(completion);
        this.this$0 = syncer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Records the result and sets the sign bit so syncPhoto resumes from its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncPhoto(this);
    }
}
