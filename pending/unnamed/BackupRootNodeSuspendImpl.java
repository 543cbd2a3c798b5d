/*
 * Resumes AlarmsExporter.runWithContext. invokeSuspend saves the resumed value, sets the sign bit
 * of suspendState, and calls runWithContext again with this continuation as its only argument.
 */
package unnamed;

final class BackupRootNodeSuspendImpl extends ContinuationImpl {
    Object result;
    int suspendState;
    final AlarmsExporter owner;

    public BackupRootNodeSuspendImpl(AlarmsExporter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        suspendState |= Integer.MIN_VALUE;
        return owner.runWithContext(this);
    }
}
