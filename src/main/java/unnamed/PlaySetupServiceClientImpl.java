package unnamed;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * The Play Store setup service client. Its calls' replies come back through
 * {@link PauseAppUpdatesReceiver} and {@link RunFinalHoldReceiver}, which log here. The client's
 * calls themselves (the {@link PlaySetupServiceClient} members) come with their coroutine frames,
 * which are not in the build yet.
 */
public final class PlaySetupServiceClientImpl {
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

    /** The documents named by ids, fetched under policy (SuspendTask3 kind 10). */
    public final Object fetchDocuments(String name, String[] ids, RestoreRequest4 policy, kotlin.coroutines.Continuation continuation) {
        throw unavailable("getDocuments");
    }

    /** Starts the Play Store's restore with args under policy (SuspendTask3 kind 12). */
    public final Object startRestoreSuspend(android.os.Bundle args, RestoreRequest4 policy, kotlin.coroutines.Continuation continuation) {
        throw unavailable("startRestore");
    }

    /** Waits for the Play Store to collect the backups under policy (ServiceCoroutine kind 3). */
    public final Object collectBackups(RestoreRequest4 policy, kotlin.coroutines.Continuation continuation) {
        throw unavailable("collectBackups");
    }
}
