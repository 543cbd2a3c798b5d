/*
 * Keeps a session and results across suspensions of AlarmsAppSearchHandler.queryAlarms. On resume
 * it stores the value in suspendResult, sets the sign bit of suspendState and calls queryAlarms
 * again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ImportContinuation2 extends ContinuationImpl {
    Object result;
    Object session;
    Object suspendResult;
    int suspendState;
    final AlarmsAppSearchHandler owner;

    public ImportContinuation2(AlarmsAppSearchHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        this.suspendResult = suspendResult;
        suspendState |= Integer.MIN_VALUE;
        return owner.queryAlarms(this);
    }
}
