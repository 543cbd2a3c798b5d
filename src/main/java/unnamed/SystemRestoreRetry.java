/*
 * Coroutine that restarts system restore for a SystemRestorePeer after an optional wait. A
 * positive delayMillis suspends first. It then logs the peer's systemRestore data, resets the
 * progress reporter, clears the notifier and calls beginRestoreSession. label records that the
 * wait was started, so a resume goes straight to the restart.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

final class SystemRestoreRetry extends SuspendLambda implements Function2<Object, Object, Object> {
    final SystemRestorePeer owner;
    /**
     * Wait before restarting. Zero or a negative value restarts at once without suspending.
     */
    final long delayMillis;
    int label;

    public SystemRestoreRetry(long delayMillis, SystemRestorePeer owner, Continuation completion) {
        super(2, completion);
        this.delayMillis = delayMillis;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SystemRestoreRetry(delayMillis, owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SystemRestoreRetry)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = label;

        CollectionUtils2.throwOnFailure(obj);
        if(currentLabel == 0) {


            long millis = delayMillis;
            if (Durations.isPositive(millis)) {

                ((LogBuilder) SystemRestorePeer.LOG.atInfo().withInjectedLogSite("com/google/android/apps/restore/systemrestore/SystemRestoreServicePeer", "retrySystemRestore$<anonymous>", 259, "SystemRestoreServicePeer.kt")).log("Delaying system restore by %s", Durations.box(millis));
                // label is set before waiting, so the resumed call enters with label 1 and skips
                // this block. If the delay returns without suspending, the restart runs in this
                // same call.
                label = 1;
                if (Durations.delay(millis, this) == suspended) {
                    return suspended;
                }
            }
        }

        LogBuilder logBuilder = (LogBuilder) SystemRestorePeer.LOG.atInfo().withInjectedLogSite("com/google/android/apps/restore/systemrestore/SystemRestoreServicePeer", "retrySystemRestore$<anonymous>", 262, "SystemRestoreServicePeer.kt");
        SystemRestorePeer peer = owner;

        RestoreSetProto systemRestore = peer.systemRestore;
        if(systemRestore == null) {

            StringUtils2.throwUninitializedPropertyAccessException("systemRestore");
            systemRestore = null;
        }

        logBuilder.log("System restore data: %s", systemRestore);


        // Progress and notifications are cleared before the new session begins, so its callbacks
        // start from an empty state.
        peer.progressReporter.reset();
        peer.notifier.clear();
        peer.beginRestoreSession();
        return Unit.INSTANCE;
    }
}
