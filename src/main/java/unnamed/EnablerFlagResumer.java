/*
 * Keeps no saved locals for markConsentApplied, only the resumed value and label. On resume it
 * sets label's sign bit and re-enters that method with itself as continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class EnablerFlagResumer extends ContinuationImpl {

    Object result;
    int label;
    final BackupConsentEnabler this$0;

    public EnablerFlagResumer(BackupConsentEnabler enabler, Continuation continuation) {
        super(continuation);
        this.this$0 = enabler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.markConsentApplied(false, false, false, false, null, 0L, this);
    }
}
