/*
 * Resumes a suspended MigrationServiceStub.callThirdMethod call. invokeSuspend stores the resume
 * value in result and flags label, then calls callThirdMethod again with null arguments and itself
 * as the continuation.
 */
package unnamed;

final class ThirdMethodContinuation extends ContinuationImpl2 {
    Object result;
    int label;
    final MigrationServiceStub stub;

    public ThirdMethodContinuation(MigrationServiceStub migrationServiceStub, Continuation continuation) {
        super(continuation);
        this.stub = migrationServiceStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed from a suspension
        this.label |= 0x80000000;
        return this.stub.callThirdMethod(null, null, this);
    }
}
