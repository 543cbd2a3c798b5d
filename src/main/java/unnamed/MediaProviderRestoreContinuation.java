/*
 * Restores media-provider data for the transferred items, then marks apps as prefetched and starts
 * the final hold and system restore. A MediaIndexingHandler is built from the manager's context,
 * transfer size, pending item ids and scope, and the body suspends on indexMedia. Any Exception
 * from indexing is logged and swallowed, so the follow-up steps run whether indexing worked or
 * not. finishOnComplete is only passed through to performFinalHoldAndSystemRestore.
 */
package unnamed;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

final class MediaProviderRestoreContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    final boolean finishOnComplete;
    int label;
    final MigrationManager manager;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Continuation continuation = create((CoroutineScope) arg1, (Continuation) arg2);
        Unit unit = Unit.INSTANCE;
        return ((MediaProviderRestoreContinuation) continuation).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // On first entry a failure value is thrown outside the try, so it is neither logged nor
        // followed by the final steps; on resumption the check at the next throwOnFailure sits
        // inside the try, so a failed indexMedia is logged instead.
        if (label == 0) {
            ResultKt.throwOnFailure(obj);
        }
        try {
            if (label != 0) {
                ResultKt.throwOnFailure(obj);
            } else {
                ((LogBuilder) MigrateState2.LOGGER.c().l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager", "performFinalSetupTasks$<anonymous>", 1039, "MigrationManager.kt")).v("starting mediaprovider restore");
                MigrationManager migrateState2 = this.manager;
                // The pending ids are copied into a String array; an empty set yields an empty
                // array rather than null.
                MediaIndexingHandler handler = new MediaIndexingHandler(migrateState2.context, migrateState2.getTransferSize(), (String[]) migrateState2.d2dState.pendingItemIds.toArray(new String[0]), migrateState2.scope);
                // Set before suspending so the resumption only checks the indexMedia result and
                // never starts a second indexing run.
                label = 1;
                if (handler.indexMedia(this) == suspended) {
                    return suspended;
                }
            }
            ((LogBuilder) MigrateState2.LOGGER.c().l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager", "performFinalSetupTasks$<anonymous>", 1047, "MigrationManager.kt")).v("mediaprovider restore complete");
        } catch (Exception e) {
            ((LogBuilder) ((LogBuilder) MigrateState2.LOGGER.e()).k(e).l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager", "performFinalSetupTasks$<anonymous>", 1052, "MigrationManager.kt")).v("Error occurred while performing mediaprovider restore");
        }
        // Reached after success and after a caught Exception alike; a Throwable that is not an
        // Exception escapes and skips these steps.
        MigrationManager migrateState22 = this.manager;
        migrateState22.isAppsPrefetched = true;
        migrateState22.performFinalHoldAndSystemRestore(this.finishOnComplete);
        return Unit.INSTANCE;
    }

    public MediaProviderRestoreContinuation(MigrationManager migrateState2, boolean z, Continuation completion) {
        super(2, completion);
        this.manager = migrateState2;
        this.finishOnComplete = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new MediaProviderRestoreContinuation(this.manager, this.finishOnComplete, completion);
    }
}
