/*
 * Holds the suspended state of BackupConsentEnabler.enableConsentWithState: the account, wizard
 * type, flow and timestamp saved between suspensions. On resume it sets the sign bit of label and
 * calls that method again with itself.
 */
package unnamed;

final class EnablerLongResumer extends ContinuationImpl {

    GoogleAccount account;
    lza wizardType;
    pru flow;
    long timestamp;
    Object result;
    int label;
    final BackupConsentEnabler this$0;

    public EnablerLongResumer(BackupConsentEnabler enabler, Continuation continuation) {
        super(continuation);
        this.this$0 = enabler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.enableConsentWithState(null, null, null, null, this);
    }
}
