/*
 * Saves updateConsent's flow and timestamp between suspensions. On resume it sets the sign bit of
 * label and calls updateConsent again with this object as its continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class UpdaterResumer extends ContinuationImpl {

    BackupConsentFlow flow;
    long timestamp;
    Object result;
    int label;
    final BackupConsentUpdater this$0;

    public UpdaterResumer(BackupConsentUpdater updater, Continuation continuation) {
        super(continuation);
        this.this$0 = updater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateConsent(null, null, this);
    }
}
