/*
 * Saves enableDocumentsBackup's flow and timestamp between suspensions. On resume it sets the sign
 * bit of label and calls that method again with this object as its continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class EnablerProcessResumer extends ContinuationImpl {

    BackupConsentFlow flow;
    long timestamp;
    Object result;
    int label;
    final BackupConsentEnabler this$0;

    public EnablerProcessResumer(BackupConsentEnabler enabler, Continuation continuation) {
        super(continuation);
        this.this$0 = enabler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.enableDocumentsBackup(null, null, 0L, this);
    }
}
