package unnamed;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for the Play Store setup service client (a Play library, outside this app). Its calls' replies come back through
 * {@link PauseAppUpdatesReceiver} and {@link RunFinalHoldReceiver}, which log here. The client's
 * calls themselves (the {@link PlaySetupServiceClient} members) come with their coroutine frames;
 * those whose frames are not in the build fail as the absent service does.
 */
public final class PlaySetupServiceClientImpl implements PlaySetupServiceClient {
    public static final Logger3 logger =
            Logger3.forInjectedClassName("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl");
    /** The same logger under the name other callers use. */
    public static final Logger3 LOGGER = logger;

    /** Binds the Play Store's setup service. */
    public final Context context;
    /** Where the client's suspending calls run. */
    public final CoroutineContext dispatcher;
    /** Where the calls that hand back a future are launched. */
    final CoroutineScope scope;

    public PlaySetupServiceClientImpl(Context context, CoroutineScope scope, CoroutineContext dispatcher) {
        this.context = context;
        this.scope = scope;
        this.dispatcher = dispatcher;
    }

    /** A reply that holds the ERROR key is a failure whose message is that entry's value. */
    public static void checkForError(android.os.Bundle response) {
        if (response.containsKey("ERROR")) {
            throw new ServiceErrorException(response.getString("ERROR"));
        }
    }

    /**
     * The Play Store's setup service is not on this host (a device without Play services): each
     * call fails as the service's error does (ServiceErrorException), which the callers' retry and
     * logging paths handle.
     */
    private static ServiceErrorException unavailable(String call) {
        return new ServiceErrorException("The Play Store's setup service is not available: " + call);
    }

    /**
     * The documents of the packages named by ids for the account name, fetched under policy (SuspendTask3 kind 10):
     * binds the Play Store's setup service, as startRestoreSuspend does, and asks it for the packages' compatible
     * documents (getSetupData, what AppDetailsHelper's own Play call asks); a reply with an ERROR entry fails the call.
     */
    public final Object fetchDocuments(String name, String[] ids, RestoreRequest4 policy, kotlin.coroutines.Continuation continuation) {
        return ServiceBinder.bindAndRun(context, bindIntent, 4225, (binder, c) -> {
            android.os.Bundle reply = new PlaySetupServiceV2Proxy(binder).getSetupData(name, ids);
            checkForError(reply);
            return reply;
        }, continuation);
    }

    /**
     * Starts the Play Store's restore with args under policy (SuspendTask3 kind 12): binds its
     * setup service, as pauseAppUpdates does, and hands it the request; a reply with an ERROR
     * entry fails the call.
     */
    public final Object startRestoreSuspend(android.os.Bundle args, RestoreRequest4 policy, kotlin.coroutines.Continuation continuation) {
        return ServiceBinder.bindAndRun(context, bindIntent, 4225, (binder, c) -> {
            android.os.Bundle reply = new PlaySetupServiceV2Proxy(binder).startRestore(args);
            checkForError(reply);
            return reply;
        }, continuation);
    }

    /** Waits for the Play Store to collect the backups under policy (ServiceCoroutine kind 3). */
    public final Object collectBackups(RestoreRequest4 policy, kotlin.coroutines.Continuation continuation) {
        throw unavailable("collectBackups");
    }

    /** Pauses the Play Store's app updates through its bound setup service (CoroutineTask kind 11). */
    @Override
    public final Object pauseAppUpdates(kotlin.coroutines.Continuation continuation) {
        return new CoroutineTask(this, continuation, 11).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /** Runs the Play Store's final hold in its bound setup service (PlaySetupCoroutine kind 3). */
    @Override
    public final Object runFinalHold(kotlin.coroutines.Continuation continuation) {
        // guess: bound as pauseAppUpdates binds (CoroutineTask kind 11), with the final-hold body
        return ServiceBinder.bindAndRun(context, bindIntent, 4225, new PlaySetupCoroutine(this, null, 3, null), continuation);
    }

    @Override
    public final PendingResult3 getDocuments(String name, String[] ids) {
        return getDocumentsWithPolicy(name, ids, retryPolicy);
    }

    @Override
    public final PendingResult3 getDocumentsWithPolicy(String name, String[] ids, RestoreRequest4 policy) {
        return FutureAwaitKt.future(scope, (s, c) -> fetchDocuments(name, ids, policy, (kotlin.coroutines.Continuation) c));
    }

    @Override
    public final PendingResult3 listBackups(RestoreRequest4 policy) {
        return FutureAwaitKt.future(scope, (s, c) -> collectBackups(policy, (kotlin.coroutines.Continuation) c));
    }

    @Override
    public final PendingResult3 startRestore(android.os.Bundle args, RestoreRequest4 policy) {
        return FutureAwaitKt.future(scope, (s, c) -> startRestoreSuspend(args, policy, (kotlin.coroutines.Continuation) c));
    }

    /**
     * The backup documents of the account name's backup of the device androidId: binds the Play Store's setup service,
     * as fetchDocuments does, and asks it for them (getSetupInfo, what AppDetailsHelper's own Play call asks).
     */
    @Override
    public final PendingResult3 getRestoreData(String name, long androidId) {
        return FutureAwaitKt.future(scope, (s, c) -> ServiceBinder.bindAndRun(context, bindIntent, 4225,
                (binder, c2) -> new PlaySetupServiceV2Proxy(binder).getSetupInfo(name, androidId),
                (kotlin.coroutines.Continuation) c));
    }
}
