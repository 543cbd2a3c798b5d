/*
 * Suspension frame for PhotoSyncer.fetchPhotos; each resume stores the result, flags label and
 * calls fetchPhotos again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class PhotoFetchContinuation extends ContinuationImpl
{
    /**
     * Kotlin Ref.ObjectRef boxes, so values reassigned through them survive the pause.
     */
    kotlin.jvm.internal.Ref.ObjectRef L$0;
    kotlin.jvm.internal.Ref.ObjectRef L$1;
    Object result;
    int label;
    final PhotoSyncer this$0;
    
    public PhotoFetchContinuation(final PhotoSyncer syncer, final Continuation completion) {
        super(completion);
        this.this$0 = syncer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPhotos(this);
    }
}
