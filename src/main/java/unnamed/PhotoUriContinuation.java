/*
 * Suspension frame for PhotoSyncer.resolvePhotoUri; three objects, a String and an int live in its
 * slots between pauses.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class PhotoUriContinuation extends ContinuationImpl
{
    Object L$0;
    Object L$1;
    Object L$2;
    String L$3;
    int I$0;
    Object result;
    int label;
    final PhotoSyncer this$0;
    
    public PhotoUriContinuation(final PhotoSyncer syncer, final Continuation completion) {
        super(completion);
        this.this$0 = syncer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit lets resolvePhotoUri reuse this frame and resume from its saved
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolvePhotoUri(null, this);
    }
}
