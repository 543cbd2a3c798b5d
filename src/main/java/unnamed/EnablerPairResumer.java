/*
 * Keeps one saved value for clearConsents between suspensions. On resume it sets the sign bit of
 * label and re-enters clearConsents with this object as its continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class EnablerPairResumer extends ContinuationImpl {

    Object firstValue;
    Object result;
    int label;
    final BackupConsentEnabler this$0;

    public EnablerPairResumer(BackupConsentEnabler enabler, Continuation continuation) {
        super(continuation);
        this.this$0 = enabler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.clearConsents(null, null, 0L, null, this);
    }
}
