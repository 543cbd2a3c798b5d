package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * One of MigrationManager's final setup tasks run side by side (ParallelSetupTasksContinuation):
 * kind 10 indexes the media items still pending into the media provider (the media restore, as
 * MediaProviderRestoreContinuation runs it; here in the background while data still arrives during
 * a duplexed transfer), kind 11 runs the Play final hold. Which task each kind is follows
 * MigrationManager's own account of the parallel run (system restore and Play final hold) and of
 * the media restore; no file names the kinds.
 */
final class RendererCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    private final MigrationManager manager;
    private final int kind;
    private int label;

    RendererCallback(MigrationManager manager, Continuation completion, int kind, byte[][] unused) {
        super(2, completion);
        this.manager = manager;
        this.kind = kind;
    }

    RendererCallback(MigrationManager manager, Continuation completion, int kind, char[][] unused) {
        super(2, completion);
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RendererCallback) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new RendererCallback(manager, completion, kind, (byte[][]) null);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label != 0) {
            return Unit.INSTANCE;
        }
        label = 1;
        Object outcome;
        if (kind == 10) {
            MediaIndexingHandler handler = new MediaIndexingHandler(manager.context, manager.getTransferSize(),
                    (String[]) manager.d2dState.pendingItemIds.toArray(new String[0]), manager.scope);
            outcome = handler.indexMedia(this);
        } else {
            outcome = manager.runPlayFinalHoldV2(this);
        }
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }
}
