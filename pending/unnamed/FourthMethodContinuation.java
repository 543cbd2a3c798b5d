package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class FourthMethodContinuation extends ContinuationImpl {
    Object result;
    int label;
    final MigrationServiceStub stub;

    public FourthMethodContinuation(MigrationServiceStub migrationServiceStub, Continuation continuation) {
        super(continuation);
        this.stub = migrationServiceStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed from a suspension
        this.label |= 0x80000000;
        // guess: the stub's suspend calls in declaration order
        return this.stub.getPhotosBackupSettings(null, null, this);
    }
}
