/*
 * Resume frame for PhotoSyncer.listPhotos: it keeps the incoming result, sets label's sign bit and
 * re-enters listPhotos with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class PhotoListContinuation extends ContinuationImpl
{
    Object result;
    int label;
    final PhotoSyncer this$0;
    
    public PhotoListContinuation(final PhotoSyncer syncer, final Continuation completion) {
        super(completion);
        this.this$0 = syncer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.listPhotos(this);
    }
}
