/*
 * Keeps the locals of BackupConsentEnabler.enableConsent across its suspension points: the
 * account, photos settings, two flags, three values, two counters and a timestamp. When the
 * coroutine resumes, it calls enableConsent again with this object as its continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class EnablerSixResumer extends ContinuationImpl {

    GoogleAccount account;
    RemoteAnswerHolder photosSettings;
    boolean firstFlag;
    boolean secondFlag;
    Object firstValue;
    Object secondValue;
    int firstCount;
    int secondCount;
    Object thirdValue;
    long timestamp;
    Object result;
    int label;
    final BackupConsentEnabler this$0;

    public EnablerSixResumer(BackupConsentEnabler enabler, Continuation continuation) {
        super(continuation);
        this.this$0 = enabler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering enableConsent.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.enableConsent(null, null, null, null, null, this);
    }
}
