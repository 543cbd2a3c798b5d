/*
 * Saves restorePreviousAppTogglesConsents' state across suspensions: a cached Integer, a count, an
 * attempt number, the flow and a timestamp. On resume it sets label's sign bit and calls that
 * method again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class EnablerIntegerResumer extends ContinuationImpl {

    Integer cachedInteger;
    int count;
    int attempt;
    BackupConsentFlow flow;
    long timestamp;
    Object result;
    int label;
    final BackupConsentEnabler this$0;

    public EnablerIntegerResumer(BackupConsentEnabler enabler, Continuation continuation) {
        super(continuation);
        this.this$0 = enabler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.restorePreviousAppTogglesConsents(null, null, 0L, this);
    }
}
