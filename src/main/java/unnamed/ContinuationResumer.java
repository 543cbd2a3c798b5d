/*
 * Resumes PhotosBackupConnectionManager.withConnection after a suspension, keeping the resumed
 * value in result and its progress in state.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

final class ContinuationResumer extends ContinuationImpl {

    Object result;
    int state;
    final PhotosBackupConnectionManager this$0;

    public ContinuationResumer(PhotosBackupConnectionManager manager, Continuation continuation) {
        super(continuation);
        this.this$0 = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of state marks this call as a resumption before withConnection is
        // entered again.
        this.state |= Integer.MIN_VALUE;
        Object connectionResult = this.this$0.withConnection(false, null, this);
        // A finished call is boxed into a Result; a suspension marker is passed through.
        if (connectionResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Failures.box(connectionResult);
        }
        return connectionResult;
    }
}
