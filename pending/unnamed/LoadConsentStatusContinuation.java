/*
 * Resumes BackupConsentManager.loadConsentStatus by storing the delivered value in result, setting
 * label's sign bit, and re-entering the method with only this continuation. Unlike the two
 * repository continuations, its return value is passed back without a Result wrapper.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadConsentStatusContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public String key;
    public Long timestamp;
    public BackupConsentFlow state;
    final BackupConsentManager owner;

    public LoadConsentStatusContinuation(BackupConsentManager backupConsentManager, Continuation continuation) {
        super(continuation);
        this.owner = backupConsentManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadConsentStatus(null, null, null, this);
    }
}
