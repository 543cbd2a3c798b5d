/*
 * Saves BackupConsentEnabler.enableDeviceDataBackup's state between suspensions: a value, a flag,
 * a timestamp and the flow. On resume it sets the sign bit of label and calls that method again
 * with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class EnablerBoolResumer extends ContinuationImpl {

    Object first;
    boolean flag;
    long timestamp;
    Object result;
    int label;
    BackupConsentFlow flow;
    final BackupConsentEnabler this$0;

    public EnablerBoolResumer(BackupConsentEnabler enabler, Continuation continuation) {
        super(continuation);
        this.this$0 = enabler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.enableDeviceDataBackup(null, false, null, 0L, this);
    }
}
