/*
 * Client for a peer-to-peer restore service. startRestore and getBackupDocuments wrap a coroutine
 * body in a future launched on the stored scope. collectBackups instead runs a ClientCallCoroutine
 * body on the stored dispatcher and suspends its caller. requestToken always throws, and
 * checkForError turns an ERROR key in a service response into a thrown ServiceErrorException.
 */
package unnamed;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import android.content.Context;
import android.os.Bundle;

public final class P2pRestoreServiceClientImpl implements P2pRestoreServiceClient {
    public final Context context;
    public final CoroutineContext dispatcher;
    public static final Logger3 logger = Logger3.getLogger("com/google/android/libraries/play/store/setup/p2prestoreserviceclient/PlayP2pRestoreServiceClientImpl");
    /**
     * The futures returned by startRestore and getBackupDocuments are launched in this scope, so
     * their lifetime is tied to it.
     */
    private final CoroutineScope scope;

    @Override // unnamed.P2pRestoreServiceClient
    public final PendingResult3 startRestore(Bundle deviceConfig, RestoreRequest4 retryPolicy) {
        SuspendTask3 task = new SuspendTask3(this, deviceConfig, retryPolicy, null, 8);
        return FutureAwaitKt.future(this.scope, task);
    }

    @Override // unnamed.P2pRestoreServiceClient
    public final PendingResult3 getBackupDocuments(RestoreRequest4 retryPolicy) {
        // caseId 2 makes the ServiceCoroutine call this client's collectBackups with retryPolicy,
        // so the future completes with whatever collectBackups yields.
        ServiceCoroutine launch = new ServiceCoroutine(this, retryPolicy, null, 2);
        return FutureAwaitKt.future(this.scope, launch);
    }

    @Override // unnamed.P2pRestoreServiceClient
    public final Object collectBackups(RestoreRequest4 retryPolicy, Continuation $completion) {
        // withContext runs the body on the dispatcher and returns its result, or
        // COROUTINE_SUSPENDED when the caller has to wait for it.
        return BuildersKt.withContext(this.dispatcher, new ClientCallCoroutine(this, retryPolicy, null, 3), $completion);
    }

    /**
     * The Play Store that would hand out the token is not on this host: the request fails as the
     * service's error does, which its caller logs and treats as no token.
     */
    @Override // unnamed.P2pRestoreServiceClient
    public final byte[] requestToken(Bundle request) {
        throw new ServiceErrorException("The Play Store's P2P restore service is not available");
    }

    public static final void checkForError(Bundle response) {
        try {
            // Only the key's presence is checked. A response with ERROR throws even when the
            // stored value is null, in which case the exception message is null too.
            if (response.containsKey("ERROR")) {
                throw new ServiceErrorException(response.getString("ERROR"));
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public P2pRestoreServiceClientImpl(Context context, CoroutineScope scope, CoroutineContext dispatcher) {
        this.context = context;
        this.scope = scope;
        this.dispatcher = dispatcher;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at run time and the original throwable escapes as
        // it was. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
