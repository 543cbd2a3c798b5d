package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend bodies of the credentials importer's callers, chosen by kind. Kind 9: the setup wizard
 * has finished, so SetupWizardFinishedReceiver asks its importer to schedule the pending
 * credentials worker at once. The body of kind 10 (CredentialRecoveryServiceImpl) comes with that
 * class; PendingCredentialsImportWorkerImpl's startWork body is ResumableTask2 kind 13.
 */
public final class NoteImportBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    private final int kind;
    final Object receiver;
    int label;

    public NoteImportBlock(Object receiver, Continuation continuation, int kind) {
        super(2, continuation);
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NoteImportBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (kind) {
            case 9:
                if (label == 0) {
                    CollectionUtils2.throwOnFailure(outcome);
                    label = 1;
                    if (((SetupWizardFinishedReceiver) receiver).store.schedulePendingCredentialsWorker(true, this) == suspended) {
                        return suspended;
                    }
                } else {
                    CollectionUtils2.throwOnFailure(outcome);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("NoteImportBlock kind " + kind + " has no body in the build");
        }
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new NoteImportBlock(receiver, continuation, kind);
    }
}
