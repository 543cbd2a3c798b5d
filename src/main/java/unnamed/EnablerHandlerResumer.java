/*
 * Saves enablePhotosBackup's flow, failure reason and timestamp between suspensions. On resume it
 * sets the sign bit of label and calls that method again with this object as its continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class EnablerHandlerResumer extends ContinuationImpl {

    BackupConsentFlow flow;
    EnablementFailureReason reason;
    long timestamp;
    Object result;
    int label;
    final BackupConsentEnabler this$0;

    public EnablerHandlerResumer(BackupConsentEnabler enabler, Continuation continuation) {
        super(continuation);
        this.this$0 = enabler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.enablePhotosBackup(null, null, null, 0L, this);
    }
}
