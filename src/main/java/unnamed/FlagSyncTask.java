package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * One of the three syncs that PhenotypeSyncHelper's syncRestoreAndPixelmigrateFlags runs side by
 * side (SuspendTask kind 10, beside syncFromGmscore and the pixelmigrate flag sync): it waits for
 * the helper's general flag sync and ends with Unit.
 */
public final class FlagSyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
    int state;
    final PhenotypeSyncHelper helper;

    public FlagSyncTask(PhenotypeSyncHelper helper, Continuation continuation) {
        super(2, continuation);
        this.helper = helper;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new FlagSyncTask(this.helper, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FlagSyncTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        if (this.state == 0) {
            this.state = 1;
            // guess: the general sync (awaitFlags) is the third of the restore and pixelmigrate syncs.
            if (this.helper.awaitFlags(this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
